package app.style;

import android.content.Context;

import com.obnolin.photoedit.R;

import java.util.Arrays;

/**
 * The sticker grid with the emoji images; a tap adds one through StickerClickListener.
 */
public class EmojiAdapter extends StickerAdapter {

    public EmojiAdapter(Context context) {
        super(context);
        stickers = Arrays.asList(R.drawable.emoji_1, R.drawable.emoji_2, R.drawable.emoji_3,
                R.drawable.emoji_4, R.drawable.emoji_5, R.drawable.emoji_6, R.drawable.emoji_7,
                R.drawable.emoji_8, R.drawable.emoji_9, R.drawable.emoji_10);
    }
}
