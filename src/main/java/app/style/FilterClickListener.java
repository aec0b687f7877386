/*
 * Starts the activity's filter task for the tapped row. FilterTask is an inner class of
 * MainActivity, so it is created through the activity instance.
 */
package app.style;

import android.view.View;

public class FilterClickListener implements View.OnClickListener {
    public final FilterAdapter adapter;
    public final int position;

    public FilterClickListener(FilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Filters BitmapUtils.picture into the activity's preview image.
        adapter.activity.new FilterTask().execute(position + 1);
    }
}
