package app.mapping;

import static org.junit.Assert.assertEquals;

import app.overlay.TextEditorDialog;

import org.junit.Test;

public class TransliterationTest {
    String fm(String singlish) {
        return new TextTransliterator().transliterate(singlish);
    }

    @Test
    public void windowGrowsToTheLongestKeyAndFlushesTheLastSyllable() {
        assertEquals("fldfyduv", fm("kohomada"));
        assertEquals("n%", fm("bra"));
        assertEquals("pkav%", fm("chandra"));
        // the r-cluster mark follows the base, before the vowel sign, as in every r cluster
        assertEquals("Y%S", fm("shrii"));
        // the window still growing when the text ends ("k" could become "ka") is written too
        assertEquals("la", fm("k"));
        assertEquals("l%a", fm("kr"));
    }

    @Test
    public void charactersWithNoMappingAreDropped() {
        assertEquals("", fm("q"));
        assertEquals("law", fm("qkqa"));
        assertEquals("lla", fm("kaqk"));
        assertEquals("l u", fm("ka ma"));
    }

    @Test
    public void sinhalaScriptTakesTheLongestKeyFirst() {
        assertEquals("fldfyduo", fm("kohomadha"));
        assertEquals("fldfyduo", TextEditorDialog.toFmText("කොහොමද"));
        assertEquals("wdhqfndajka", TextEditorDialog.toFmText("ආයුබෝවන්"));
        // ක්ර is one key ("kra"), with or without the joiner; Singlish passes through
        assertEquals(fm("kri"), TextEditorDialog.toFmText("ක්රි"));
        assertEquals(fm("kri"), TextEditorDialog.toFmText("ක්\u200dරි"));
        assertEquals(fm("kohomada"), TextEditorDialog.toFmText("kohomada"));
    }
}
