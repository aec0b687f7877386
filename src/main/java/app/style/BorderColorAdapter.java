package app.style;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolin.photoedit.MainActivity;

/**
 * The frame colour list: ColorAdapter's colours, where a tap sets the frame's colour. The flag is
 * not used; the frame is drawn by activity.frameController.
 */
public class BorderColorAdapter extends ColorAdapter {
    public MainActivity activity;

    public BorderColorAdapter(MainActivity activity, FrameLayout container, boolean bl) {
        super(activity, container);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ((ColorHolder) holder).colorButton.setOnClickListener(new BorderColorClickListener(this, position));
    }
}
