/*
 * Builds a lookup table from Sinhala text units to Latin-letter romanizations. All pairs live in
 * one public static HashMap, which fillTable fills; a static initializer calls fillTable once when
 * the class is initialized, so a read of the table through the class sees it already filled. Keys
 * run from a single vowel letter or sign up to consonant clusters of several code points. These
 * clusters are a consonant with ්, a bare consonant, a consonant with a vowel sign, and conjuncts
 * with ය or ර, most of them stored with the zero-width joiner removed. Because put replaces the
 * value of an existing key, wherever a key is put twice the later put decides what the table
 * holds.
 */
package app.mapping;

import java.util.HashMap;

/**
 * Has no instance fields or methods, so all use goes through the static table and fill method.
 */
public class SinhalaRomanizer {

    /**
     * Maps a Sinhala string, either one code point or a cluster of several, to its romanized form.
     * The field is public, static and not final, so any code can read it or add entries.
     * HashMap.get returns null for strings with no entry, such as punctuation or Latin letters.
     * Values are not unique: "ලු" and "ලෘ" both map to "lu". The table therefore cannot be turned
     * into a one-to-one romanized-to-Sinhala lookup by swapping keys and values.
     */
    public static HashMap <String, String> romanization = new HashMap<>();

    static{
        // Runs once, when the JVM initializes the class on first use of a static member, so the
        // first read of romanization already sees every pair.
        fillTable();
    }

    /**
     * Only adds pairs with put and removes nothing. A second call re-puts the same pairs in the
     * same order and leaves the map with the same contents. Order still matters within one call:
     * where a key is put twice, the value of the later put is the one kept, as with the ව්ය
     * conjunct further down.
     */
    public static void fillTable(){
        // Independent vowels and the bare ං sign. ං alone maps to "x", and the same x suffix
        // follows consonants, as in "කං" → "kax". Long vowels double the short letter ("ඉ" → "i",
        // "ඊ" → "ii"). Capital "A" marks ඇ and ඈ so they stay distinct from "a".
        romanization.put("ං", "x");
        romanization.put("අ", "a");
        romanization.put("අං", "ax");
        romanization.put("ආ", "aa");
        romanization.put("ඇ", "A");
        romanization.put("ඈ", "AA");
        romanization.put("ඉ", "i");
        romanization.put("ඊ", "ii");
        romanization.put("උ", "u");
        romanization.put("ඌ", "uu");
        romanization.put("ඍ", "R");
        romanization.put("ඎ", "Ru");
        romanization.put("එ", "e");
        romanization.put("ඒ", "ee");
        romanization.put("ඔ", "o");
        romanization.put("ඕ", "oo");
        romanization.put("ඖ", "au");

        // Most consonant blocks share this shape. The form with ් drops the vowel ("ක්" → "k").
        // The bare letter adds the inherent "a" ("ක" → "ka"). Each vowel sign appends its vowel:
        // "කා" → "kaa", "කැ" → "kA", "කෑ" → "kAa", "කෘ" → "kru", "කෛ" → "kai". Keys of different
        // lengths share prefixes; "ක", "කා" and the ක්ය conjunct all begin with ක, so one position
        // in a text can match several keys.
        romanization.put("ක්", "k");
        romanization.put("ක", "ka");
        romanization.put("කා", "kaa");
        romanization.put("කැ", "kA");
        romanization.put("කෑ", "kAa");
        romanization.put("කි", "ki");
        romanization.put("කී", "kii");
        romanization.put("කු", "ku");
        romanization.put("කූ", "kuu");
        romanization.put("කෘ", "kru");
        romanization.put("කෲ", "kruu");
        romanization.put("කෙ", "ke");
        romanization.put("කේ", "kee");
        romanization.put("කෛ", "kai");
        romanization.put("කො", "ko");
        romanization.put("කෝ", "koo");
        romanization.put("කෞ", "kau");

        // After the inherent "a", ඃ appends "H", ං appends "x" and ඞ appends "X": "කඃ" → "kaH",
        // "කං" → "kax", "කඞ" → "kaX".
        romanization.put("කඃ", "kaH");
        romanization.put("කං", "kax");
        romanization.put("කඞ", "kaX");

        // conjunct keys are stored without the zero-width joiner
        romanization.put("ක්\u200dය".replace("\u200d", ""), "kya");
        romanization.put("ක්\u200dර".replace("\u200d", ""), "kra");
        romanization.put("ක්\u200dරා".replace("\u200d", ""), "kraa");
        romanization.put("ක්\u200dරි".replace("\u200d", ""), "kri");


        // ග repeats the ක block value for value, with "g" in place of "k": "ගෝ" → "goo", "ගඞ" →
        // "gaX".
        romanization.put("ග්", "g");
        romanization.put("ග", "ga");
        romanization.put("ගා", "gaa");
        romanization.put("ගැ", "gA");
        romanization.put("ගෑ", "gAa");
        romanization.put("ගි", "gi");
        romanization.put("ගී", "gii");
        romanization.put("ගු", "gu");
        romanization.put("ගූ", "guu");
        romanization.put("ගෘ", "gru");
        romanization.put("ගෲ", "gruu");
        romanization.put("ගෙ", "ge");
        romanization.put("ගේ", "gee");
        romanization.put("ගෛ", "gai");
        romanization.put("ගො", "go");
        romanization.put("ගෝ", "goo");
        romanization.put("ගෞ", "gau");
        romanization.put("ගඃ", "gaH");
        romanization.put("ගං", "gax");
        romanization.put("ගඞ", "gaX");

        // Clusters typed directly as ග, ්, ර. The ර adds "r" before the vowel: "ග්ර්" → "gr",
        // "ග්රෝ" → "groo", "ග්රෙ" → "gre".
        romanization.put("ග්ර්", "gr");
        romanization.put("ග්ර", "gra");
        romanization.put("ග්රො", "gro");
        romanization.put("ග්රෝ", "groo");
        romanization.put("ග්රෙ", "gre");
        romanization.put("ග්රේ", "gree");

        romanization.put("ග්\u200dය".replace("\u200d", ""), "gya");
        // With the joiner removed, this key is the ග, ්, ර cluster. If the literal put above holds
        // those same code points, this put replaces that entry; both values are "gra", so the
        // stored value is "gra" either way.
        romanization.put("ග්\u200dර".replace("\u200d", ""), "gra");
        romanization.put("ග්\u200dරා".replace("\u200d", ""), "graa");


        // ඛ uses "kh" and has fewer vowel forms than ක. Signs not listed here, such as ු or ැ,
        // have no key with ඛ.
        romanization.put("ඛ්", "kh");
        romanization.put("ඛ", "kha");
        romanization.put("ඛා", "khaa");
        romanization.put("ඛි", "khi");
        romanization.put("ඛී", "khii");
        romanization.put("ඛෙ", "khe");
        romanization.put("ඛේ", "khee");
        romanization.put("ඛෛ", "khai");

        // This key keeps the joiner and the next line stores the stripped form, so the ඛ්ය
        // conjunct is found both with and without the joiner. Both map to "khya".
        romanization.put("ඛ්\u200dය", "khya");
        romanization.put("ඛ්\u200dය".replace("\u200d", ""), "khya");
        romanization.put("ඛ්\u200dයා".replace("\u200d", ""), "khyaa");

        // ඝ, ඣ and ඨ each have only the ්, bare and ා forms, so other vowel signs on them have no
        // entry. ඣ maps to capital "Jh" and ඨ to capital "T", which keeps them apart from ජ "j"
        // and ට "t".
        romanization.put("ඝ්", "gh");
        romanization.put("ඝ", "gha");
        romanization.put("ඝා", "ghaa");

        romanization.put("ඣ්", "Jh");
        romanization.put("ඣ", "Jha");
        romanization.put("ඣා", "Jhaa");

        romanization.put("ඨ්", "T");
        romanization.put("ඨ", "Ta");
        romanization.put("ඨා", "Taa");

        // ථ uses "thh", which keeps it distinct from ත "th". It has only the ්, bare, ා and ි
        // forms: "ථි" → "thhi".
        romanization.put("ථ්", "thh");
        romanization.put("ථ", "thha");
        romanization.put("ථා", "thhaa");
        romanization.put("ථි", "thhi");

        // ධ uses "dhh", apart from ද "dh", and has the full vowel set: "ධෝ" → "dhhoo", "ධං" →
        // "dhhax". It has no ඞ form.
        romanization.put("ධ්", "dhh");
        romanization.put("ධ", "dhha");
        romanization.put("ධා", "dhhaa");
        romanization.put("ධැ", "dhhA");
        romanization.put("ධෑ", "dhhAa");
        romanization.put("ධි", "dhhi");
        romanization.put("ධී", "dhhii");
        romanization.put("ධු", "dhhu");
        romanization.put("ධූ", "dhhuu");
        romanization.put("ධෘ", "dhhru");
        romanization.put("ධෲ", "dhhruu");
        romanization.put("ධෙ", "dhhe");
        romanization.put("ධේ", "dhhee");
        romanization.put("ධෛ", "dhhai");
        romanization.put("ධො", "dhho");
        romanization.put("ධෝ", "dhhoo");
        romanization.put("ධෞ", "dhhau");
        romanization.put("ධඃ", "dhhaH");
        romanization.put("ධං", "dhhax");

        // Once the joiner is removed, the ධ්ය conjunct maps to "dhhya". No ර conjunct is listed
        // for ධ.
        romanization.put("ධ්\u200dය".replace("\u200d", ""), "dhhya");

        // ඟ, ඦ, ඳ and ඬ put a leading "z" before the letters of the related consonant: "ඟ" →
        // "zga", "ඦ" → "zja", "ඳ" → "zdha". ඟ has no ැ, ෑ, ෘ, ෲ, ෙ, ේ or ෛ forms.
        romanization.put("ඟ්", "zg");
        romanization.put("ඟ", "zga");
        romanization.put("ඟා", "zgaa");
        romanization.put("ඟි", "zgi");
        romanization.put("ඟී", "zgii");
        romanization.put("ඟු", "zgu");
        romanization.put("ඟූ", "zguu");
        romanization.put("ඟො", "zgo");
        romanization.put("ඟෝ", "zgoo");
        romanization.put("ඟෞ", "zgau");
        romanization.put("ඟඃ", "zgaH");
        romanization.put("ඟං", "zgax");

        // ඦ has the same set of forms as ඟ, with "zj": "ඦු" → "zju", "ඦං" → "zjax".
        romanization.put("ඦ්", "zj");
        romanization.put("ඦ", "zja");
        romanization.put("ඦා", "zjaa");
        romanization.put("ඦි", "zji");
        romanization.put("ඦී", "zjii");
        romanization.put("ඦු", "zju");
        romanization.put("ඦූ", "zjuu");
        romanization.put("ඦො", "zjo");
        romanization.put("ඦෝ", "zjoo");
        romanization.put("ඦෞ", "zjau");
        romanization.put("ඦඃ", "zjaH");
        romanization.put("ඦං", "zjax");

        // ඳ has the full vowel run up to ෝ ("ඳෝ" → "zdhoo"), but no ෞ, ඃ or ං form.
        romanization.put("ඳ්", "zdh");
        romanization.put("ඳ", "zdha");
        romanization.put("ඳා", "zdhaa");
        romanization.put("ඳැ", "zdhA");
        romanization.put("ඳෑ", "zdhAa");
        romanization.put("ඳි", "zdhi");
        romanization.put("ඳී", "zdhii");
        romanization.put("ඳු", "zdhu");
        romanization.put("ඳූ", "zdhuu");
        romanization.put("ඳෘ", "zdhru");
        romanization.put("ඳෲ", "zdhruu");
        romanization.put("ඳෙ", "zdhe");
        romanization.put("ඳේ", "zdhee");
        romanization.put("ඳෛ", "zdhai");
        romanization.put("ඳො", "zdho");
        romanization.put("ඳෝ", "zdhoo");

        // ඹ maps to capital "B", separate from බ "b", and has the full set including ඞ: "ඹඞ" →
        // "BaX".
        romanization.put("ඹ්", "B");
        romanization.put("ඹ", "Ba");
        romanization.put("ඹා", "Baa");
        romanization.put("ඹැ", "BA");
        romanization.put("ඹෑ", "BAa");
        romanization.put("ඹි", "Bi");
        romanization.put("ඹී", "Bii");
        romanization.put("ඹු", "Bu");
        romanization.put("ඹූ", "Buu");
        romanization.put("ඹෘ", "Bru");
        romanization.put("ඹෲ", "Bruu");
        romanization.put("ඹෙ", "Be");
        romanization.put("ඹේ", "Bee");
        romanization.put("ඹෛ", "Bai");
        romanization.put("ඹො", "Bo");
        romanization.put("ඹෝ", "Boo");
        romanization.put("ඹෞ", "Bau");
        romanization.put("ඹඃ", "BaH");
        romanization.put("ඹං", "Bax");
        romanization.put("ඹඞ", "BaX");

        // ර clusters with the same shape as the ග ones: "ඹ්ර්" → "Br", "ඹ්රෙ" → "Bre".
        romanization.put("ඹ්ර්", "Br");
        romanization.put("ඹ්ර", "Bra");
        romanization.put("ඹ්රො", "Bro");
        romanization.put("ඹ්රෝ", "Broo");
        romanization.put("ඹ්රෙ", "Bre");
        romanization.put("ඹ්රේ", "Bree");

        // ච is "ch". ඡ sits inside this block but maps to "chha" and "chhaa"; the extra "h" keeps
        // it apart from ච's "cha" and "chaa".
        romanization.put("ච්", "ch");
        romanization.put("ච", "cha");
        romanization.put("ඡ", "chha");
        romanization.put("ඡා", "chhaa");
        romanization.put("චා", "chaa");
        romanization.put("චැ", "chA");
        romanization.put("චෑ", "chAa");
        romanization.put("චි", "chi");
        romanization.put("චී", "chii");
        romanization.put("චු", "chu");
        romanization.put("චූ", "chuu");
        romanization.put("චෘ", "chru");
        romanization.put("චෲ", "chruu");
        romanization.put("චෙ", "che");
        romanization.put("චේ", "chee");
        romanization.put("චෛ", "chai");
        romanization.put("චො", "cho");
        romanization.put("චෝ", "choo");
        romanization.put("චෞ", "chau");
        romanization.put("චඃ", "chaH");
        romanization.put("චං", "chax");
        romanization.put("චඞ", "chaX");

        romanization.put("ජ්", "j");
        romanization.put("ජ", "ja");
        romanization.put("ජා", "jaa");
        romanization.put("ජැ", "jA");
        romanization.put("ජෑ", "jAa");
        romanization.put("ජි", "ji");
        romanization.put("ජී", "jii");
        romanization.put("ජු", "ju");
        romanization.put("ජූ", "juu");
        romanization.put("ජෘ", "jru");
        romanization.put("ජෲ", "jruu");
        romanization.put("ජෙ", "je");
        romanization.put("ජේ", "jee");
        romanization.put("ජෛ", "jai");
        romanization.put("ජො", "jo");
        romanization.put("ජෝ", "joo");
        romanization.put("ජෞ", "jau");
        romanization.put("ජඃ", "jaH");
        romanization.put("ජං", "jax");
        romanization.put("ජඞ", "jaX");

        // Once the joiner is removed, the ජ්ය conjunct maps to "jya".
        romanization.put("ජ්\u200dය".replace("\u200d", ""), "jya");

        // ට is plain "t", while ත uses "th" and ථ uses "thh", so the three never share a value.
        romanization.put("ට්", "t");
        romanization.put("ට", "ta");
        romanization.put("ටා", "taa");
        romanization.put("ටැ", "tA");
        romanization.put("ටෑ", "tAa");
        romanization.put("ටි", "ti");
        romanization.put("ටී", "tii");
        romanization.put("ටු", "tu");
        romanization.put("ටූ", "tuu");
        romanization.put("ටෘ", "tru");
        romanization.put("ටෲ", "truu");
        romanization.put("ටෙ", "te");
        romanization.put("ටේ", "tee");
        romanization.put("ටෛ", "tai");
        romanization.put("ටො", "to");
        romanization.put("ටෝ", "too");
        romanization.put("ටෞ", "tau");
        romanization.put("ටඃ", "taH");
        romanization.put("ටං", "tax");
        romanization.put("ටඞ", "taX");

        // ට with ර: "ට්ර" → "tra", "ට්රෝ" → "troo".
        romanization.put("ට්ර්", "tr");
        romanization.put("ට්ර", "tra");
        romanization.put("ට්රො", "tro");
        romanization.put("ට්රෝ", "troo");
        romanization.put("ට්රෙ", "tre");
        romanization.put("ට්රේ", "tree");

        // The ට entries are put a second time with identical values. Each put replaces an equal
        // value, so after this block the table is the same as after the first ට block.
        romanization.put("ට්", "t");
        romanization.put("ට", "ta");
        romanization.put("ටා", "taa");
        romanization.put("ටැ", "tA");
        romanization.put("ටෑ", "tAa");
        romanization.put("ටි", "ti");
        romanization.put("ටී", "tii");
        romanization.put("ටු", "tu");
        romanization.put("ටූ", "tuu");
        romanization.put("ටෘ", "tru");
        romanization.put("ටෲ", "truu");
        romanization.put("ටෙ", "te");
        romanization.put("ටේ", "tee");
        romanization.put("ටෛ", "tai");
        romanization.put("ටො", "to");
        romanization.put("ටෝ", "too");
        romanization.put("ටෞ", "tau");
        romanization.put("ටඃ", "taH");
        romanization.put("ටං", "tax");
        romanization.put("ටඞ", "taX");

        // ඩ is "d", set against ද "dh", ධ "dhh" and ඬ "zd".
        romanization.put("ඩ්", "d");
        romanization.put("ඩ", "da");
        romanization.put("ඩා", "daa");
        romanization.put("ඩැ", "dA");
        romanization.put("ඩෑ", "dAa");
        romanization.put("ඩි", "di");
        romanization.put("ඩී", "dii");
        romanization.put("ඩු", "du");
        romanization.put("ඩූ", "duu");
        romanization.put("ඩෘ", "dru");
        romanization.put("ඩෲ", "druu");
        romanization.put("ඩෙ", "de");
        romanization.put("ඩේ", "dee");
        romanization.put("ඩෛ", "dai");
        romanization.put("ඩො", "do");
        romanization.put("ඩෝ", "doo");
        romanization.put("ඩෞ", "dau");
        romanization.put("ඩඃ", "daH");
        romanization.put("ඩං", "dax");
        romanization.put("ඩඞ", "daX");

        // ඩ with ර: "ඩ්ර්" → "dr", "ඩ්රේ" → "dree".
        romanization.put("ඩ්ර්", "dr");
        romanization.put("ඩ්ර", "dra");
        romanization.put("ඩ්රො", "dro");
        romanization.put("ඩ්රෝ", "droo");
        romanization.put("ඩ්රෙ", "dre");
        romanization.put("ඩ්රේ", "dree");

        // ත block: "ත්" → "th", "තෞ" → "thau", "තඞ" → "thaX".
        romanization.put("ත්", "th");
        romanization.put("ත", "tha");
        romanization.put("තා", "thaa");
        romanization.put("තැ", "thA");
        romanization.put("තෑ", "thAa");
        romanization.put("ති", "thi");
        romanization.put("තී", "thii");
        romanization.put("තු", "thu");
        romanization.put("තූ", "thuu");
        romanization.put("තෘ", "thru");
        romanization.put("තෲ", "thruu");
        romanization.put("තෙ", "the");
        romanization.put("තේ", "thee");
        romanization.put("තෛ", "thai");
        romanization.put("තො", "tho");
        romanization.put("තෝ", "thoo");
        romanization.put("තෞ", "thau");
        romanization.put("තඃ", "thaH");
        romanization.put("තං", "thax");
        romanization.put("තඞ", "thaX");

        // ත mixes directly typed ර clusters with joiner-stripped conjuncts: "ත්ර්" → "thr", "ත්ය"
        // → "thya", "ත්රි" → "thri".
        romanization.put("ත්ර්", "thr");
        romanization.put("ත්\u200dය".replace("\u200d", ""), "thya");
        romanization.put("ත්\u200dයා".replace("\u200d", ""), "thyaa");
        romanization.put("ත්\u200dරි".replace("\u200d", ""), "thri");
        romanization.put("ත්ර", "thra");
        romanization.put("ත්රො", "thro");
        // With the joiner removed, this key is the ත, ්, ර cluster. If the literal two puts above
        // holds the same code points, this put replaces it; both values are "thra", so the result
        // does not change.
        romanization.put("ත්\u200dර".replace("\u200d", ""), "thra");
        romanization.put("ත්\u200dරා".replace("\u200d", ""), "thraa");
        romanization.put("ත්\u200dරී".replace("\u200d", ""), "thrii");


        // ද block: "ද" → "dha", "දං" → "dhax".
        romanization.put("ද්", "dh");
        romanization.put("ද", "dha");
        romanization.put("දා", "dhaa");
        romanization.put("දැ", "dhA");
        romanization.put("දෑ", "dhAa");
        romanization.put("දි", "dhi");
        // The key ද, ි, ං gives "dhix" and begins with the shorter key "දි" → "dhi". The table
        // also holds "පිං" and "සිං" of this shape, and "බැං" and "ලාං" follow the same idea with
        // ැ and ා.
        romanization.put("දිං", "dhix");
        romanization.put("දී", "dhii");
        romanization.put("දු", "dhu");
        romanization.put("දූ", "dhuu");
        romanization.put("දෘ", "dhru");
        romanization.put("දෲ", "dhruu");
        romanization.put("දෙ", "dhe");
        romanization.put("දේ", "dhee");
        romanization.put("දෛ", "dhai");
        romanization.put("දො", "dho");
        romanization.put("දෝ", "dhoo");
        romanization.put("දෞ", "dhau");
        romanization.put("දඃ", "dhaH");
        romanization.put("දං", "dhax");
        romanization.put("දඞ", "dhaX");

        // Joiner-stripped ද conjuncts: "ද්ය" → "dhya", "ද්ර" → "dhra", "ද්යා" → "dhyaa".
        romanization.put("ද්\u200dය".replace("\u200d", ""), "dhya");
        romanization.put("ද්\u200dර".replace("\u200d", ""), "dhra");
        romanization.put("ද්\u200dයා".replace("\u200d", ""), "dhyaa");

        // න is lowercase "n" and ණ below is capital "N", so the two stay distinct.
        romanization.put("න්", "n");
        romanization.put("න", "na");
        romanization.put("නා", "naa");
        romanization.put("නැ", "nA");
        romanization.put("නෑ", "nAa");
        romanization.put("නි", "ni");
        romanization.put("නී", "nii");
        romanization.put("නු", "nu");
        romanization.put("නූ", "nuu");
        romanization.put("නෘ", "nru");
        romanization.put("නෲ", "nruu");
        romanization.put("නෙ", "ne");
        romanization.put("නේ", "nee");
        romanization.put("නෛ", "nai");
        romanization.put("නො", "no");
        romanization.put("නෝ", "noo");
        romanization.put("නෞ", "nau");
        romanization.put("නඃ", "naH");
        romanization.put("නං", "nax");
        romanization.put("නඞ", "naX");

        // ණ mirrors the න block with capital "N": "ණෙ" → "Ne", "ණඞ" → "NaX".
        romanization.put("ණ්", "N");
        romanization.put("ණ", "Na");
        romanization.put("ණා", "Naa");
        romanization.put("ණැ", "NA");
        romanization.put("ණෑ", "NAa");
        romanization.put("ණි", "Ni");
        romanization.put("ණී", "Nii");
        romanization.put("ණු", "Nu");
        romanization.put("ණූ", "Nuu");
        romanization.put("ණෘ", "Nru");
        romanization.put("ණෲ", "Nruu");
        romanization.put("ණෙ", "Ne");
        romanization.put("ණේ", "Nee");
        romanization.put("ණෛ", "Nai");
        romanization.put("ණො", "No");
        romanization.put("ණෝ", "Noo");
        romanization.put("ණෞ", "Nau");
        romanization.put("ණඃ", "NaH");
        romanization.put("ණං", "Nax");
        romanization.put("ණඞ", "NaX");

        romanization.put("ප්", "p");
        romanization.put("ප", "pa");
        romanization.put("පා", "paa");
        romanization.put("පැ", "pA");
        romanization.put("පෑ", "pAa");
        romanization.put("පි", "pi");
        // The key ප, ි, ං gives "pix" and overlaps the shorter "පි" → "pi".
        romanization.put("පිං", "pix");
        romanization.put("පී", "pii");
        romanization.put("පු", "pu");
        romanization.put("පූ", "puu");
        romanization.put("පෘ", "pru");
        romanization.put("පෲ", "pruu");
        romanization.put("පෙ", "pe");
        romanization.put("පේ", "pee");
        romanization.put("පෛ", "pai");
        romanization.put("පො", "po");
        romanization.put("පෝ", "poo");
        romanization.put("පෞ", "pau");
        romanization.put("පඃ", "paH");
        romanization.put("පං", "pax");
        romanization.put("පඞ", "paX");

        // ප with ර: "ප්ර" → "pra", "ප්රේ" → "pree".
        romanization.put("ප්ර්", "pr");
        romanization.put("ප්ර", "pra");
        romanization.put("ප්රො", "pro");
        romanization.put("ප්රෝ", "proo");
        romanization.put("ප්රෙ", "pre");
        romanization.put("ප්රේ", "pree");
        // With the joiner removed, the ප්රි conjunct maps to "pri". This adds the ි form to the
        // typed ර clusters above.
        romanization.put("ප්\u200dරි".replace("\u200d", ""), "pri");

        romanization.put("බ්", "b");
        romanization.put("බ", "ba");
        romanization.put("බා", "baa");
        romanization.put("බැ", "bA");
        // The key බ, ැ, ං gives "bAx". It begins with "බැ" → "bA", so both keys can match at the
        // same position.
        romanization.put("බැං", "bAx");
        romanization.put("බෑ", "bAa");
        romanization.put("බි", "bi");
        romanization.put("බී", "bii");
        romanization.put("බු", "bu");
        romanization.put("බූ", "buu");
        romanization.put("බෘ", "bru");
        romanization.put("බෲ", "bruu");
        romanization.put("බෙ", "be");
        romanization.put("බේ", "bee");
        romanization.put("බෛ", "bai");
        romanization.put("බො", "bo");
        romanization.put("බෝ", "boo");
        romanization.put("බෞ", "bau");
        romanization.put("බඃ", "baH");
        romanization.put("බං", "bax");
        romanization.put("බඞ", "baX");


        // බ with ර: "බ්ර්" → "br", "බ්රෝ" → "broo".
        romanization.put("බ්ර්", "br");
        romanization.put("බ්ර", "bra");
        romanization.put("බ්රො", "bro");
        romanization.put("බ්රෝ", "broo");
        romanization.put("බ්රෙ", "bre");
        romanization.put("බ්රේ", "bree");

        // ම block: "ම්" → "m", "මෛ" → "mai".
        romanization.put("ම්", "m");
        romanization.put("ම", "ma");
        romanization.put("මා", "maa");
        romanization.put("මැ", "mA");
        romanization.put("මෑ", "mAa");
        romanization.put("මි", "mi");
        romanization.put("මී", "mii");
        romanization.put("මු", "mu");
        romanization.put("මූ", "muu");
        romanization.put("මෘ", "mru");
        romanization.put("මෲ", "mruu");
        romanization.put("මෙ", "me");
        romanization.put("මේ", "mee");
        romanization.put("මෛ", "mai");
        romanization.put("මො", "mo");
        romanization.put("මෝ", "moo");
        romanization.put("මෞ", "mau");
        romanization.put("මඃ", "maH");
        romanization.put("මං", "max");
        romanization.put("මඞ", "maX");

        // Re-puts "මෘ" with the same "mru" it got above, so the entry is unchanged.
        romanization.put("මෘ", "mru");

        // ඬ uses "zd", beside ඩ "d". No ෘ, ෲ or ඞ forms are listed for it.
        romanization.put("ඬ්", "zd");
        romanization.put("ඬ", "zda");
        romanization.put("ඬා", "zdaa");
        romanization.put("ඬැ", "zdA");
        romanization.put("ඬෑ", "zdAa");
        romanization.put("ඬි", "zdi");
        romanization.put("ඬී", "zdii");
        romanization.put("ඬු", "zdu");
        romanization.put("ඬූ", "zduu");
        romanization.put("ඬෙ", "zde");
        romanization.put("ඬේ", "zdee");
        romanization.put("ඬෛ", "zdai");
        romanization.put("ඬො", "zdo");
        romanization.put("ඬෝ", "zdoo");
        romanization.put("ඬෞ", "zdau");
        romanization.put("ඬඃ", "zdaH");
        romanization.put("ඬං", "zdax");

        // ය block. It has a ඞ form ("යඞ" → "yaX") but no ං form.
        romanization.put("ය්", "y");
        romanization.put("ය", "ya");
        romanization.put("යා", "yaa");
        romanization.put("යැ", "yA");
        romanization.put("යෑ", "yAa");
        romanization.put("යි", "yi");
        romanization.put("යී", "yii");
        romanization.put("යු", "yu");
        romanization.put("යූ", "yuu");
        romanization.put("යෘ", "yru");
        romanization.put("යෲ", "yruu");
        romanization.put("යෙ", "ye");
        romanization.put("යේ", "yee");
        romanization.put("යෛ", "yai");
        romanization.put("යො", "yo");
        romanization.put("යෝ", "yoo");
        romanization.put("යෞ", "yau");
        romanization.put("යඃ", "yaH");
        romanization.put("යඞ", "yaX");
        // Once the joiner is removed, the ය්ය conjunct maps to "yya".
        romanization.put("ය්\u200dය".replace("\u200d", ""), "yya");

        // ර block. Its ෘ form doubles the r: "රෘ" → "rru".
        romanization.put("ර්", "r");
        romanization.put("ර", "ra");
        romanization.put("රා", "raa");
        romanization.put("රැ", "rA");
        romanization.put("රෑ", "rAa");
        romanization.put("රි", "ri");
        romanization.put("රී", "rii");
        romanization.put("රු", "ru");
        romanization.put("රූ", "ruu");
        romanization.put("රෘ", "rru");
        romanization.put("රෲ", "rruu");
        romanization.put("රෙ", "re");
        romanization.put("රේ", "ree");
        romanization.put("රෛ", "rai");
        romanization.put("රො", "ro");
        romanization.put("රෝ", "roo");
        romanization.put("රෞ", "rau");
        romanization.put("රඃ", "raH");
        romanization.put("රං", "rax");
        romanization.put("රඞ", "raX");

        romanization.put("ල්", "l");
        romanization.put("ල", "la");
        // The key ල, ා, ං gives "laax". It is put before "ලා", which is harmless because the keys
        // differ and HashMap does not depend on insertion order.
        romanization.put("ලාං", "laax");
        romanization.put("ලං", "lax");
        romanization.put("ලා", "laa");
        romanization.put("ලැ", "lA");
        romanization.put("ලෑ", "lAa");
        romanization.put("ලි", "li");
        romanization.put("ලී", "lii");
        romanization.put("ලු", "lu");
        romanization.put("ලූ", "luu");
        // For ල, the ෘ and ෲ signs map to "lu" and "luu", the same values as ු and ූ, instead of
        // the "ru" shape used by most blocks. ස, ශ, ෂ, හ, ෆ and the second ච block use this u-only
        // shape too.
        romanization.put("ලෘ", "lu");
        romanization.put("ලෲ", "luu");
        romanization.put("ලෙ", "le");
        romanization.put("ලේ", "lee");
        romanization.put("ලෛ", "lai");
        romanization.put("ලො", "lo");
        romanization.put("ලෝ", "loo");
        romanization.put("ලෞ", "lau");
        romanization.put("ලඃ", "laH");
        // A second put of "ලං" with the same "lax", so the value stays as before.
        romanization.put("ලං", "lax");
        romanization.put("ලඞ", "laX");
        romanization.put("ල්\u200dය".replace("\u200d", ""), "lya");

        // ළ uses capital "L", apart from ල "l". No ෘ or ෲ forms are listed.
        romanization.put("ළ්", "L");
        romanization.put("ළ", "La");
        romanization.put("ළා", "Laa");
        romanization.put("ළැ", "LA");
        romanization.put("ළෑ", "LAa");
        romanization.put("ළි", "Li");
        romanization.put("ළී", "Lii");
        romanization.put("ළු", "Lu");
        romanization.put("ළූ", "Luu");
        romanization.put("ළෙ", "Le");
        romanization.put("ළේ", "Lee");
        romanization.put("ළෛ", "Lai");
        romanization.put("ළො", "Lo");
        romanization.put("ළෝ", "Loo");
        romanization.put("ළෞ", "Lau");
        romanization.put("ළඃ", "LaH");
        romanization.put("ළං", "Lax");
        romanization.put("ළඞ", "LaX");

        // ව uses "w". It has a ඞ form but no ං form.
        romanization.put("ව්", "w");
        romanization.put("ව", "wa");
        romanization.put("වා", "waa");
        romanization.put("වැ", "wA");
        romanization.put("වෑ", "wAa");
        romanization.put("වි", "wi");
        romanization.put("වී", "wii");
        romanization.put("වු", "wu");
        romanization.put("වූ", "wuu");
        romanization.put("වෘ", "wru");
        romanization.put("වෲ", "wruu");
        romanization.put("වෙ", "we");
        romanization.put("වේ", "wee");
        romanization.put("වෛ", "wai");
        romanization.put("වො", "wo");
        romanization.put("වෝ", "woo");
        romanization.put("වෞ", "wau");
        romanization.put("වඃ", "waH");
        romanization.put("වඞ", "waX");
        // These two keys are put again just below with "v" values. Because the later put replaces
        // the value, the table ends with "vya" for the ව්ය conjunct and "vyaa" for the ව්යා
        // conjunct.
        romanization.put("ව්\u200dය".replace("\u200d", ""), "wya");
        romanization.put("ව්\u200dයා".replace("\u200d", ""), "wyaa");
        romanization.put("ව්\u200dය".replace("\u200d", ""), "vya");
        romanization.put("ව්\u200dයා".replace("\u200d", ""), "vyaa");
        // ව with ෛ is put three times in all: "wai" above, "vai" here, then "wai" again. The last
        // put leaves "wai".
        romanization.put("වෛ", "vai");
        romanization.put("වෛ", "wai");

        // A second ච block re-puts the earlier ච keys. Where the values match, the entries are
        // unchanged. ෘ and ෲ, however, now get "chu" and "chuu", which replace the "chru" and
        // "chruu" put in the first block.
        romanization.put("ච්", "ch");
        romanization.put("ච", "cha");
        romanization.put("චා", "chaa");
        romanization.put("චැ", "chA");
        romanization.put("චෑ", "chAa");
        romanization.put("චි", "chi");
        romanization.put("චී", "chii");
        romanization.put("චු", "chu");
        romanization.put("චූ", "chuu");
        romanization.put("චෘ", "chu");
        romanization.put("චෲ", "chuu");
        romanization.put("චෙ", "che");
        romanization.put("චේ", "chee");
        romanization.put("චෛ", "chai");
        romanization.put("චො", "cho");
        romanization.put("චෝ", "choo");
        romanization.put("චෞ", "chau");
        romanization.put("චඃ", "chaH");
        romanization.put("චං", "chax");
        romanization.put("චඞ", "chaX");

        // ස block: "ස" → "sa", "සිං" → "six", "සං" → "sax".
        romanization.put("ස්", "s");
        romanization.put("ස", "sa");
        romanization.put("සා", "saa");
        romanization.put("සැ", "sA");
        romanization.put("සෑ", "sAa");
        romanization.put("සි", "si");
        romanization.put("සිං", "six");
        romanization.put("සී", "sii");
        romanization.put("සු", "su");
        romanization.put("සූ", "suu");
        romanization.put("සෘ", "su");
        romanization.put("සෲ", "suu");
        romanization.put("සෙ", "se");
        romanization.put("සේ", "see");
        romanization.put("සෛ", "sai");
        romanization.put("සො", "so");
        romanization.put("සෝ", "soo");
        romanization.put("සෞ", "sau");
        romanization.put("සඃ", "saH");
        romanization.put("සං", "sax");
        romanization.put("සඞ", "saX");

        // ශ is "sh" and ෂ below is capital "S", so both stay distinct from ස "s".
        romanization.put("ශ්", "sh");
        romanization.put("ශ", "sha");
        romanization.put("ශා", "shaa");
        romanization.put("ශැ", "shA");
        romanization.put("ශෑ", "shAa");
        romanization.put("ශි", "shi");
        romanization.put("ශී", "shii");
        romanization.put("ශු", "shu");
        romanization.put("ශූ", "shuu");
        romanization.put("ශෘ", "shu");
        romanization.put("ශෲ", "shuu");
        romanization.put("ශෙ", "she");
        romanization.put("ශේ", "shee");
        romanization.put("ශෛ", "shai");
        romanization.put("ශො", "sho");
        romanization.put("ශෝ", "shoo");
        romanization.put("ශෞ", "shau");
        romanization.put("ශඃ", "shaH");
        romanization.put("ශං", "shax");
        romanization.put("ශඞ", "shaX");

        // Joiner-stripped ශ conjuncts: "ශ්රා" → "shraa", "ශ්රී" → "shrii", "ශ්ය" → "shya".
        romanization.put("ශ්\u200dරා".replace("\u200d", ""), "shraa");
        romanization.put("ශ්\u200dර".replace("\u200d", ""), "shra");
        romanization.put("ශ්\u200dරි".replace("\u200d", ""), "shri");
        romanization.put("ශ්\u200dරී".replace("\u200d", ""), "shrii");
        romanization.put("ශ්\u200dය".replace("\u200d", ""), "shya");

        // ෂ block with capital "S": "ෂෝ" → "Soo", "ෂෘ" → "Su".
        romanization.put("ෂ්", "S");
        romanization.put("ෂ", "Sa");
        romanization.put("ෂා", "Saa");
        romanization.put("ෂැ", "SA");
        romanization.put("ෂෑ", "SAa");
        romanization.put("ෂි", "Si");
        romanization.put("ෂී", "Sii");
        romanization.put("ෂු", "Su");
        romanization.put("ෂූ", "Suu");
        romanization.put("ෂෘ", "Su");
        romanization.put("ෂෲ", "Suu");
        romanization.put("ෂෙ", "Se");
        romanization.put("ෂේ", "See");
        romanization.put("ෂෛ", "Sai");
        romanization.put("ෂො", "So");
        romanization.put("ෂෝ", "Soo");
        romanization.put("ෂෞ", "Sau");
        romanization.put("ෂඃ", "SaH");
        romanization.put("ෂං", "Sax");
        romanization.put("ෂඞ", "SaX");

        // හ block: "හ්" → "h", "හෛ" → "hai".
        romanization.put("හ්", "h");
        romanization.put("හ", "ha");
        romanization.put("හා", "haa");
        romanization.put("හැ", "hA");
        romanization.put("හෑ", "hAa");
        romanization.put("හි", "hi");
        romanization.put("හී", "hii");
        romanization.put("හු", "hu");
        romanization.put("හූ", "huu");
        romanization.put("හෘ", "hu");
        romanization.put("හෲ", "huu");
        romanization.put("හෙ", "he");
        romanization.put("හේ", "hee");
        romanization.put("හෛ", "hai");
        romanization.put("හො", "ho");
        romanization.put("හෝ", "hoo");
        romanization.put("හෞ", "hau");
        romanization.put("හඃ", "haH");
        romanization.put("හං", "hax");
        romanization.put("හඞ", "haX");

        // භ has no ් form here, so the table holds "භ" → "bha" but no key for භ with ්. It also
        // has no ඞ form.
        romanization.put("භ", "bha");
        romanization.put("භා", "bhaa");
        romanization.put("භැ", "bhA");
        romanization.put("භෑ", "bhAa");
        romanization.put("භි", "bhi");
        romanization.put("භී", "bhii");
        romanization.put("භු", "bhu");
        romanization.put("භූ", "bhuu");
        romanization.put("භෘ", "bhru");
        romanization.put("භෲ", "bhruu");
        romanization.put("භෙ", "bhe");
        romanization.put("භේ", "bhee");
        romanization.put("භෛ", "bhai");
        romanization.put("භො", "bho");
        romanization.put("භෝ", "bhoo");
        romanization.put("භෞ", "bhau");
        romanization.put("භඃ", "bhaH");
        romanization.put("භං", "bhax");

        // ෆ uses "f": "ෆා" → "faa", with the u-only ෘ and ෲ forms.
        romanization.put("ෆ්", "f");
        romanization.put("ෆ", "fa");
        romanization.put("ෆා", "faa");
        romanization.put("ෆැ", "fA");
        romanization.put("ෆෑ", "fAa");
        romanization.put("ෆි", "fi");
        romanization.put("ෆී", "fii");
        romanization.put("ෆු", "fu");
        romanization.put("ෆූ", "fuu");
        romanization.put("ෆෘ", "fu");
        romanization.put("ෆෲ", "fuu");
        romanization.put("ෆෙ", "fe");
        romanization.put("ෆේ", "fee");
        romanization.put("ෆෛ", "fai");
        romanization.put("ෆො", "fo");
        romanization.put("ෆෝ", "foo");
        romanization.put("ෆෞ", "fau");
        romanization.put("ෆඃ", "faH");
        romanization.put("ෆං", "fax");
        romanization.put("ෆඞ", "faX");

        // Space, newline and the ASCII digits map to themselves, so a lookup passes them through
        // unchanged. Other characters, such as tabs, punctuation and Latin letters, have no key in
        // the table.
        romanization.put(" ", " ");
        romanization.put("\n", "\n");
        romanization.put("1", "1");
        romanization.put("2", "2");
        romanization.put("3", "3");
        romanization.put("4", "4");
        romanization.put("5", "5");
        romanization.put("6", "6");
        romanization.put("7", "7");
        romanization.put("8", "8");
        romanization.put("9", "9");
        romanization.put("0", "0");

    }
}
