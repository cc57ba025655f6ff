/*
 * Binds each Region of a list to a grid row that shows its name and, when the region has a
 * non-empty image address, that image loaded through Glide with full disk caching. Rows without an
 * image get extra top and bottom padding on the title instead. The regions list is kept by
 * reference, so LocalRadiosFragment refreshes the grid by clearing and refilling adapter.regions
 * and then notifying the adapter. A tap on a row passes its Region to the
 * OnLocalRadioClickListener.
 */
package es.eldafen.radioEsp.presentation.radio.locals;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.data.model.Region;
import es.eldafen.radioEsp.util.GlideApp;

import java.util.List;

public class LocalRadiosAdapter extends RecyclerView.Adapter<LocalRadiosAdapter.ViewHolder> {

    public List<Region> regions;
    public Context context;
    public OnLocalRadioClickListener onLocalRadioClickListener;

    public int pxTop;
    public int pxBottom;


    public LocalRadiosAdapter(Context context, List<Region> regions, OnLocalRadioClickListener onLocalRadioClickListener) {
        this.context = context;
        this.regions = regions;
        this.onLocalRadioClickListener = onLocalRadioClickListener;
        /* 40dp converted to pixels */
        this.pxTop = (int) (Resources.getSystem().getDisplayMetrics().density * 40.0F);
        // Both paddings use the same value, and the int cast truncates: density 2.0 gives 80 px
        // and density 1.75 gives 70 px.
        this.pxBottom = (int) (Resources.getSystem().getDisplayMetrics().density * 40.0F);

    }

    @Override
    public LocalRadiosAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_national_grid, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(LocalRadiosAdapter.ViewHolder holder, final int position) {

        final Region region = regions.get(position);
        holder.textViewTitle.setText(region.getName());

        // Both null and the empty string count as no image, the same test LocalRadiosPresenterImpl
        // uses to sort image-less regions last.
        if (region.getImage() != null && !region.getImage().equals("")) {
            GlideApp.with(context).load(region.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(holder.imageView);

            // Rows are recycled, so padding left over from an earlier image-less region is reset
            // to zero here.
            holder.textViewTitle.setPadding(0, 0, 0, 0);

        } else {
            // Clearing the drawable keeps a recycled row from showing the image of the region it
            // held before.
            holder.imageView.setImageDrawable(null);
            holder.textViewTitle.setPadding(0, pxTop, 0, pxBottom);
        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Region region = regions.get(position);
                onLocalRadioClickListener.onClick(region);
            }
        });
    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public View layout;

        public TextView textViewTitle;

        public ImageView imageView;


        public ViewHolder(View itemView) {
            super(itemView);

            this.layout = itemView;
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            imageView = itemView.findViewById(R.id.imageViewLocal);
        }
    }
}
