/*
 * Pager adapter that shows one full preview per MediaSelection, loading each image with Glide into
 * a newly inflated page. instantiateItem adds the page to the ViewPager and returns that same view
 * as the page key, which is why isViewFromObject compares by identity and destroyItem removes the
 * object as a view.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.model.media.MediaSelection;

import com.bumptech.glide.Glide;
import com.drarerix.cloves.instasaver.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MediaPagerAdapter extends PagerAdapter {

    public Context context;
    /**
     * The constructor fills it with one image source per item, chosen the same way instantiateItem
     * chooses.
     */
    public List<String> paths = new ArrayList<>();
    public List<MediaSelection> items;
    public LayoutInflater inflater;

    /**
     * Leaves context and items null, so an adapter built this way throws a NullPointerException
     * from getCount.
     */
    public MediaPagerAdapter() {

    }

    public MediaPagerAdapter(Context context, List<MediaSelection> items) {
        this.context = context;
        this.items = items;

        Iterator<MediaSelection> it = items.iterator();
        while (it.hasNext()) {
            MediaSelection item = it.next();
            String path = item.isVideo ? item.name : item.url;
            this.paths.add(path);

        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; addView below attaches the page.
        itemView = inflater.inflate(R.layout.item_download_fragment, null);
        ImageView contentPreview = itemView.findViewById(R.id.iv_content_insta);

        MediaSelection item = this.items.get(position);

        Glide.with(context)
                .load(item.isVideo ? item.name : item.url)
                .placeholder(context.getResources().getDrawable(R.drawable.ic_content_placeholder))
                .into(contentPreview);

        ((ViewPager) container).addView(itemView, 0);
        return itemView;
    }

}
