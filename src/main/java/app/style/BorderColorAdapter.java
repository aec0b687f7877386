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

public class BorderColorAdapter extends RecyclerView.Adapter {
    public List<String> colors = Arrays.asList("#000000", "#ffffff", "#f4511e", "#ffca28",
            "#1b5e20", "#0277bd", "#111d5e", "#6f0000");

    public MainActivity activity;

    /**
     * The container and flag are not stored; the frame is drawn by activity.frameController.
     */
    public BorderColorAdapter(MainActivity activity, FrameLayout container, boolean bl) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_listcolors, parent, false);
        return new BorderColorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BorderColorHolder colorHolder = (BorderColorHolder) holder;
        colorHolder.colorButton.setBackgroundColor(Color.parseColor(colors.get(position)));
        colorHolder.colorButton.setOnClickListener(new BorderColorClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public class BorderColorHolder extends RecyclerView.ViewHolder {
        public Button colorButton;

        public BorderColorHolder(View itemView) {
            super(itemView);
            colorButton = itemView.findViewById(R.id.colorButton);
        }
    }
}
