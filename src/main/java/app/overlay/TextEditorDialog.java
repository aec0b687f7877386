package app.overlay;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obnolin.photoedit.R;

import app.mapping.SinhalaRomanizer;
import app.mapping.TextTransliterator;

/**
 * Asks for the text of a new text sticker and whether it is English or Sinhala. Done hands it to
 * the owner's addTextOverlay: English as typed, Sinhala as FM-font text.
 */
public class TextEditorDialog extends DialogFragment {
    public OnTextEnteredListener listener;
    public BottomNavigationView bottomNavigation;
    public EditText textInput;
    public RadioButton englishButton;

    /**
     * context must implement OnTextEnteredListener, as MainActivity does.
     */
    public TextEditorDialog(Context context, BottomNavigationView bottomNavigation) {
        this.listener = (OnTextEnteredListener) context;
        this.bottomNavigation = bottomNavigation;
    }

    public interface OnTextEnteredListener {
        void addTextOverlay(String text, boolean english);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_text_editor, container, false);
        textInput = view.findViewById(R.id.textEditorInput);
        englishButton = view.findViewById(R.id.textEditorEnglish);
        view.findViewById(R.id.textEditorDone).setOnClickListener(new TextDoneClickListener(this));
        return view;
    }

    /**
     * Closed without done: nothing is added and the navigation, hidden when the dialog opened,
     * comes back.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        bottomNavigation.setVisibility(View.VISIBLE);
    }

    /**
     * Sinhala text to FM-font text. Sinhala script is first turned into Singlish, taking at each
     * place the longest key of SinhalaRomanizer.romanization that matches; anything else, such as
     * Singlish, is kept as typed. The Singlish then goes through TextTransliterator.
     */
    public static String toFmText(String text) {
        // the table's conjunct keys are stored without the zero-width joiner
        text = text.replace("\u200d", "");
        int longest = 0;
        for (String key : SinhalaRomanizer.romanization.keySet()) {
            longest = Math.max(longest, key.length());
        }
        StringBuilder singlish = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            int n = Math.min(longest, text.length() - i);
            while (n > 0 && !SinhalaRomanizer.romanization.containsKey(text.substring(i, i + n))) {
                n--;
            }
            if (n == 0) {
                singlish.append(text.charAt(i));
                i++;
            } else {
                singlish.append(SinhalaRomanizer.romanization.get(text.substring(i, i + n)));
                i += n;
            }
        }
        return new TextTransliterator().transliterate(singlish.toString());
    }
}
