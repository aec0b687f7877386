/*
 * Shows the eight filters as a list of thumbnails with names. Binding a row starts a
 * BitmapLoadTask that renders that filter's thumbnail into the row's image. A tap hands the same
 * filter number to the activity's FilterTask. The row count comes from names.
 */
package app.style;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.effect.BitmapLoadTask;

import com.obnolin.photoedit.MainActivity;
import com.obnolin.photoedit.R;

import java.util.Arrays;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter {
    /**
     * Position p shows filter p + 1, the number BitmapLoadTask and MainActivity.FilterTask take.
     */
    public List<String> names = Arrays.asList("Gray", "Sepia", "Invert", "Bright",
            "Dark", "Contrast", "Warm", "Cool");

    public MainActivity activity;

    /**
     * The container and flag are not stored; thumbnails come from BitmapUtils.thumbnail.
     */
    public FilterAdapter(MainActivity activity, FrameLayout container, boolean unused) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout must contain filterImage and filterName, which FilterHolder looks up once
        // for each created row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_filter, parent, false);
        return new FilterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FilterHolder filterHolder = (FilterHolder) holder;
        filterHolder.filterName.setText(names.get(position));
        // The thumbnail is filtered off the main thread and set when the task finishes.
        new BitmapLoadTask(filterHolder.filterImage, activity).execute(position + 1);
        // A new listener is made on every bind, so a recycled row always carries its current
        // position: row 2 sends filter 3, Invert.
        filterHolder.itemView.setOnClickListener(new FilterClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public class FilterHolder extends RecyclerView.ViewHolder {
        public ImageView filterImage;
        public TextView filterName;

        public FilterHolder(View itemView) {
            super(itemView);
            filterImage = itemView.findViewById(R.id.filterImage);
            filterName = itemView.findViewById(R.id.filterName);
        }
    }
}
