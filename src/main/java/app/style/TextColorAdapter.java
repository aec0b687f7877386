package app.style;

import android.graphics.Color;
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
 * The colour panel's list: a tap colours the current text sticker or, while the background tools
 * are showing, the current background overlay. The boolean argument is not used.
 */
public class TextColorAdapter extends RecyclerView.Adapter {
    public List<String> colors = Arrays.asList("#ffffff", "#000000", "#e53935",
            "#d81b60", "#8e24aa", "#3949ab",
            "#1e88e5", "#00acc1", "#43a047",
            "#c0ca33", "#fdd835", "#fb8c00",
            "#6d4c41", "#757575");
    public MainActivity activity;
    public FrameLayout container;

    public TextColorAdapter(MainActivity activity, FrameLayout container, boolean unused) {
        this.activity = activity;
        this.container = container;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_listcolors, parent, false);
        return new ColorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ColorHolder colorHolder = (ColorHolder) holder;
        colorHolder.colorButton.setBackgroundColor(Color.parseColor(colors.get(position)));
        colorHolder.colorButton.setOnClickListener(new TextColorClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public class ColorHolder extends RecyclerView.ViewHolder {
        public Button colorButton;

        public ColorHolder(View itemView) {
            super(itemView);
            colorButton = itemView.findViewById(R.id.colorButton);
        }
    }
}
