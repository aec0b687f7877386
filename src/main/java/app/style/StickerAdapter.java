/*
 * Shows sticker drawables, one ImageView per resource id in stickers, each wired to a
 * StickerClickListener for its position. The Context is kept for the listener, which treats it as
 * MainActivity to add the chosen sticker and close the sticker sheet.
 */
package app.style;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnolin.photoedit.R;

import java.util.Arrays;
import java.util.List;

public class StickerAdapter extends RecyclerView.Adapter{
    public Context context;
    /**
     * Set once in the constructor and not replaced in this class, so positions handed to listeners
     * stay valid.
     */
    public List<Integer> stickers;
    public StickerAdapter(Context context){
        // The order of this list is the display order, and its size is the item count.
        stickers= Arrays.asList(R.drawable.ic_mm1,R.drawable.ic_mm2,R.drawable.ic_mm3,R.drawable.ic_mm4,
                R.drawable.ic_mm8,R.drawable.ic_mm9,R.drawable.ic_mm10,R.drawable.ic_mm11,R.drawable.ic_mm12,
                R.drawable.ic_mm13,R.drawable.ic_mm14,R.drawable.ic_mm15,R.drawable.ic_mm16,R.drawable.ic_mm17,
                R.drawable.ic_mm20,R.drawable.ic_mm21,R.drawable.ic_mm22,R.drawable.ic_mm23,R.drawable.ic_mm26,
                R.drawable.ic_mm27,R.drawable.ic_mm28,R.drawable.ic_mm29,R.drawable.ic_mm30,R.drawable.ic_mm31,
                R.drawable.ic_mm36,R.drawable.ic_mm37,R.drawable.ic_mm43,R.drawable.ic_mm44,R.drawable.ic_mm45,
                R.drawable.ic_mm46,R.drawable.ic_mm47,R.drawable.ic_mm48,R.drawable.ic_mm50,R.drawable.ic_mm51,
                R.drawable.ic_mm55,R.drawable.ic_mm56,R.drawable.ic_mm57,R.drawable.ic_mm58,R.drawable.ic_mm59,
                R.drawable.ic_mm60,R.drawable.ic_mm67,R.drawable.ic_mm70,R.drawable.ic_mm73,R.drawable.ic_mm88,R.drawable.ic_mm90,
                R.drawable.ic_mm91,R.drawable.ic_mm92,R.drawable.ic_mm95,R.drawable.ic_mm103,R.drawable.ic_mm107,R.drawable.ic_mm118,R.drawable.ic_mm132,
                R.drawable.ic_mm139,R.drawable.ic_mm149,R.drawable.ic_mm157,R.drawable.ic_mm169,R.drawable.ic_mm170,R.drawable.ic_mm171,R.drawable.ic_mm181,
                R.drawable.ic_mm188,R.drawable.ic_mm5,R.drawable.ic_mm7);
        // Must be the hosting MainActivity, because StickerClickListener casts it to that type on
        // every click.
        this.context=context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater= LayoutInflater.from(parent.getContext());
        // Passing false for attachToRoot lets RecyclerView add the item view itself while parent
        // still supplies the layout params.
        View view=layoutInflater.inflate(R.layout.layout_list_sticker,parent,false);
        return new StickerHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StickerHolder stickerHolder=(StickerHolder) holder;

        stickerHolder.stickerImage.setImageResource(stickers.get(position));
        // The listener captures the bound position, so a recycled holder is rewired on each bind.
        stickerHolder.stickerImage.setOnClickListener(new StickerClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    public class StickerHolder extends RecyclerView.ViewHolder{
        public ImageView stickerImage;
        public StickerHolder(View itemView){
            super(itemView);
            stickerImage=itemView.findViewById(R.id.stickerButton);
        }

    }
}
