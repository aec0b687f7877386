package app.overlay;

import android.view.View;

public class TextDoneClickListener implements View.OnClickListener {
    public final TextEditorDialog dialog;

    public TextDoneClickListener(TextEditorDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Empty text is handed on as it is; addTextOverlay adds nothing for it.
     */
    @Override
    public void onClick(View view) {
        String text = dialog.textInput.getText().toString();
        boolean english = dialog.englishButton.isChecked();
        dialog.listener.addTextOverlay(english ? text : TextEditorDialog.toFmText(text), english);
        dialog.dismiss();
    }
}
