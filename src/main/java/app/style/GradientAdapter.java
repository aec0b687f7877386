/*
 * Rows are buttons painted with their gradient. GradientClickListener reads both the gradient
 * table and the container from this adapter, so those two fields are the state the adapter and its
 * listeners share.
 */
package app.style;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolin.photoedit.MainActivity;
import com.obnolin.photoedit.R;

import java.util.Arrays;
import java.util.List;

/**
 * The texture panel's list of two-colour gradients, top colour first; a tap gives both colours to
 * the current text sticker. The boolean argument is not used.
 */
public class GradientAdapter extends RecyclerView.Adapter {
    /**
     * Each entry holds exactly two hex strings, read by index 0 and 1. Color.parseColor throws
     * IllegalArgumentException on a malformed string, so a bad entry fails when its row binds or
     * is tapped.
     */
    public List<String[]> gradients = Arrays.asList(
            new String[]{"#f12711", "#f5af19"},
            new String[]{"#ff512f", "#dd2476"},
            new String[]{"#8e2de2", "#4a00e0"},
            new String[]{"#00c6ff", "#0072ff"},
            new String[]{"#11998e", "#38ef7d"},
            new String[]{"#fc466b", "#3f5efb"},
            new String[]{"#ffffff", "#ffd200"},
            new String[]{"#000000", "#757f9a"});
    /**
     * The view whose children GradientClickListener searches for the selected text sticker; if no
     * child matches, a tap changes nothing.
     */
    public FrameLayout container;

    /**
     * The activity argument is not stored; only container is kept.
     */
    public GradientAdapter(MainActivity activity, FrameLayout container, boolean unused) {
        this.container = container;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the colour row layout, whose colorButton serves as the gradient swatch.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_listcolors, parent, false);
        return new GradientHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GradientHolder gradientHolder = (GradientHolder) holder;
        // drawn top to bottom, as OutlineTextView draws the text's fill
        gradientHolder.gradientButton.setBackground(new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                Color.parseColor(gradients.get(position)[0]),
                Color.parseColor(gradients.get(position)[1])}));
        // A fresh listener on each bind ties a recycled button to its current row: binding row 2
        // sends index 2, the third pair in gradients.
        gradientHolder.gradientButton.setOnClickListener(new GradientClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return gradients.size();
    }

    public class GradientHolder extends RecyclerView.ViewHolder {
        public Button gradientButton;

        public GradientHolder(View itemView) {
            super(itemView);
            gradientButton = itemView.findViewById(R.id.colorButton);
        }
    }
}
