/*
 * Shows one button per font resource in fonts. Each button's text is drawn in that font with a
 * sample word in the font's script, and a click passes the position to FontClickListener.
 * FontFilter replaces fonts with either a Latin list or sinhalaFonts, and the item count and
 * bindings then follow the new list.
 */
package app.style;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolin.photoedit.R;

import common.res.font.util.FontUtils;

import java.util.Arrays;
import java.util.List;

public class FontAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Holds no entry of latinFonts, so until a filter runs every button shows the non-Latin sample
     * word.
     */
    public List<Integer> fonts =Arrays.asList(R.font.abhaya,R.font.fmderana, R.font.fmsara,R.font.fmsenliya
    ,R.font.fmastro,R.font.fmastro01,R.font.fmok,R.font.fmnilanthi,R.font.fmsarjanakee,R.font.ganganee,
            R.font.gemunu,R.font.kalpa,R.font.samantha,R.font.new200);
    /**
     * Membership here picks the sample text at bind time, while FontFilter builds its own copy of
     * these ids for the Latin result.
     */
    public List<Integer> latinFonts =Arrays.asList(R.font.allolink,R.font.attack,R.font.awal,R.font.evil,R.font.harry,R.font.octomb,R.font.pro,R.font.sunday);
    /**
     * FontFilter publishes this same list object for the SINHALA query.
     */
    public List<Integer> sinhalaFonts=Arrays.asList(R.font.abhaya,R.font.fmderana,R.font.fmsara,R.font.fmsenliya, R.font.fmastro,R.font.fmastro01,R.font.fmok,R.font.fmnilanthi,R.font.fmsarjanakee,R.font.ganganee,R.font.gemunu,R.font.samantha,R.font.new200);
    public Context context;
    public FrameLayout container;

    public FontAdapter(Context context, FrameLayout container) {

        this.context = context;
        this.container = container;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater=LayoutInflater.from(parent.getContext());
        View view=layoutInflater.inflate(R.layout.layout_listtxt_styles,parent,false);
        return new FontHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FontHolder fontHolder=(FontHolder) holder;
        fontHolder.fontButton
                .setTypeface(FontUtils.getFont(context,
                        fonts.get(position)));
        // sample text in the script the font is made for
        fontHolder.fontButton.setText(
                latinFonts.contains(fonts.get(position))?"Picsi":",shkak");
        // The listener keeps only the position and reads fonts when it is clicked.
        fontHolder.fontButton.setOnClickListener(new FontClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    @Override
    public Filter getFilter() {
        // Each call returns a fresh filter, and every filter writes its result back into this
        // adapter.
        return new FontFilter(this);
    }

    public class FontHolder extends RecyclerView.ViewHolder{
        public Button fontButton;
        public FontHolder(View itemView){
            super(itemView);
            fontButton=itemView.findViewById(R.id.buttonTextStyle);
        }
    }
}
