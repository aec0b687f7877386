/*
 * Switches a FontAdapter's font list by query. performFiltering picks a list, and publishResults
 * installs it on the adapter and refreshes all rows.
 */
package app.style;

import android.widget.Filter;

import com.obnolin.photoedit.R;

import java.util.Arrays;
import java.util.List;

public class FontFilter extends Filter {
    public final FontAdapter adapter;
    public FontFilter(FontAdapter adapter) {
        super();
        this.adapter=adapter;
    }
    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        String filterString=charSequence.toString();
        List<Integer> latinFonts = Arrays.asList(R.font.allolink,
                R.font.attack,R.font.awal,
                R.font.evil,R.font.harry,R.font.octomb
        ,R.font.pro,R.font.sunday);
        // any query other than "SINHALA" selects the Latin fonts
        FilterResults results=new FilterResults();
        results.values=latinFonts;
        // The comparison is exact and case-sensitive, so "sinhala" gets the Latin list.
        if("SINHALA".equals(filterString)){
            results.values=adapter.sinhalaFonts;
        }
        return  results;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults results) {
        // The cast holds because performFiltering only ever stores a List<Integer> in values.
        adapter.fonts=(List<Integer>) results.values;
        adapter.notifyDataSetChanged();

    }
}
