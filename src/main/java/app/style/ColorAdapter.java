/*
 * Fills a RecyclerView with one button per hex colour in colors, painting each button that colour
 * and giving it a ColorClickListener for its position. The container is kept so the listener can
 * find the text sticker to recolour. The Context argument is accepted but not stored.
 */
package app.style;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolin.photoedit.R;

import java.util.Arrays;
import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter {
    /**
     * Each entry must be a string that Color.parseColor accepts, because binding parses it
     * directly, and the list's size is the item count.
     */
    public List<String> colors=Arrays.asList("#000000","#e4e3e3","#ffffff",
           "#455a64","#78909c","#9e9d24",
           "#1b5e20","#004d40","#0277bd",
           "#1f4068","#f4511e","#bf360c",
           "#6f0000","#ffca28","#111d5e",
            "#848ccf","#2f2519");

    public FrameLayout container;

    public ColorAdapter( Context context,FrameLayout container) {
        this.container=container;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater=LayoutInflater.from(parent.getContext());
        View view=layoutInflater.inflate(R.layout.layout_listcolors,parent,false);
        return new ColorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ColorHolder colorHolder=(ColorHolder) holder;
        colorHolder.colorButton
                .setBackgroundColor(Color.parseColor(colors.get(position)));
        // A new listener on every bind ties the button to its current position, so a recycled
        // holder clicks through to its new colour.
        colorHolder.colorButton.setOnClickListener(new ColorClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public class ColorHolder extends RecyclerView.ViewHolder{
        public Button colorButton;
        public ColorHolder(View itemView){
            super(itemView);
            colorButton=itemView.findViewById(R.id.colorButton);
        }
    }
}
