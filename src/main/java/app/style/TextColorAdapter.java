package app.style;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolin.photoedit.MainActivity;

/**
 * The colour panel's list: ColorAdapter's colours, where a tap colours the current text sticker
 * or, while the background tools are showing, the current background overlay. The boolean
 * argument is not used.
 */
public class TextColorAdapter extends ColorAdapter {
    public MainActivity activity;

    public TextColorAdapter(MainActivity activity, FrameLayout container, boolean unused) {
        super(activity, container);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ((ColorHolder) holder).colorButton.setOnClickListener(new TextColorClickListener(this, position));
    }
}
