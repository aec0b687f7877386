/*
 * Inflates the emoji panel and fills its RecyclerView with an EmojiAdapter laid out in a
 * five-column grid.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolin.photoedit.R;

import app.style.EmojiAdapter;

public class EmojiFragment extends Fragment {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.fragment_emoj, viewGroup, false);
        RecyclerView rv = view.findViewById(R.id.imoj_r_view);
        rv.setLayoutManager(new GridLayoutManager(getContext(),5));
        rv.setAdapter(new EmojiAdapter(getContext()));

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {

    }

}
