/*
 * Lists the frame styles as buttons in a RecyclerView. Each button's listener is built with its
 * row's position and later looks up the matching style code to redraw the activity's frame. The
 * two lists run in parallel, so styles and names must keep the same length and order.
 */
package app.style;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolin.photoedit.MainActivity;
import com.obnolin.photoedit.R;

import java.util.Arrays;
import java.util.List;

public class BorderAdapter extends RecyclerView.Adapter {
    /**
     * The style codes BitmapStyler.applyStyle draws, each shown with the word in names.
     */
    public List<String> styles = Arrays.asList("B1", "B2", "B3", "B4", "B5", "B6");
    /**
     * Indexed by the same position as styles, so names.get(p) labels styles.get(p): position 1
     * shows Fill for code B2.
     */
    public List<String> names = Arrays.asList("None", "Fill", "Round fill", "Round", "Line", "Mask");

    public MainActivity activity;

    public BorderAdapter(MainActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_listtxt_styles, parent, false);
        return new BorderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BorderHolder borderHolder = (BorderHolder) holder;
        borderHolder.styleButton.setText(names.get(position));
        borderHolder.styleButton.setOnClickListener(new BorderClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // The count comes from styles, so a names list shorter than it would make onBindViewHolder
        // throw.
        return styles.size();
    }

    public class BorderHolder extends RecyclerView.ViewHolder {
        public Button styleButton;

        public BorderHolder(View itemView) {
            super(itemView);
            styleButton = itemView.findViewById(R.id.buttonTextStyle);
        }
    }
}
