/*
 * Draws one NationalRadio per row of a MultiTypeAdapter list, showing its name, the bitrate of its
 * main radio and its logo. A plus view appears only when the national has more than one
 * alternative radio, and tapping it asks the listener to show more. Tapping anywhere else on the
 * row asks the listener to play. NationalRadiosFragment registers this binder for the
 * NationalRadio class and supplies the listener.
 */
package es.eldafen.radioEsp.presentation.radio.nationals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.util.GlideApp;

import me.drakeet.multitype.ItemViewBinder;

public class NationalRadioViewBinder extends ItemViewBinder<NationalRadio, NationalRadioViewBinder.NationalHolder> {

    private Context context;

    public OnNationalRadioClickListener nationalRadioClickListener;


    public NationalRadioViewBinder(Context context, OnNationalRadioClickListener nationalRadioClickListener) {
        this.context = context;
        this.nationalRadioClickListener = nationalRadioClickListener;
    }


    /**
     * Creates the ViewHolder for the Item
     *
     * @param inflater
     * @param parent
     * @return
     */
    @Override
    protected NationalHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {

        View view = inflater.inflate(R.layout.row_national_radio, parent, false);

        return new NationalHolder(view);
    }


    /**
     * Sets the values to the Item Views in the ViewHolder
     *
     * @param holder
     * @param nationalRadio
     */
    @Override
    protected void onBindViewHolder(NationalHolder holder, final NationalRadio nationalRadio) {

        holder.textViewTitle.setText(nationalRadio.getName());
        // The unit is appended to the number, so a bitrate of 128 reads "128 kbps".
        holder.textViewBitrate.setText(nationalRadio.getMainRadio().getBitrate() + " kbps");

        if (nationalRadio.getImage() != null) {
            GlideApp.with(context).
                    load(nationalRadio.getImage()).
                    fitCenter().
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    into(holder.imageViewLogo);
        } else {
            // Recycled rows would otherwise keep the previous national's logo.
            holder.imageViewLogo.setImageDrawable(null);
        }

        /* "more like this" button visibility */
        if (nationalRadio.getAlternativeRadios().size() > 1) {
            // With two or more alternative radios the plus is shown, and the listener set here
            // replaces any listener from the row's previous binding.
            holder.viewPlus.setVisibility(View.VISIBLE);
            holder.viewPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nationalRadioClickListener.onClickSeeMore(nationalRadio);
                }
            });
        } else {
            // Hiding the plus in this branch matters because a recycled row may still show it from
            // an earlier national with several radios.
            holder.viewPlus.setVisibility(View.GONE);
        }


        /* listener on the root layout */
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                nationalRadioClickListener.onClickPlay(nationalRadio);
            }
        });
    }


    /**
     * ViewHolder whose views are bound with ButterKnife
     */
    static class NationalHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewTitle)
        public TextView textViewTitle;

        @BindView(R.id.textViewBitrate)
        public TextView textViewBitrate;

        @BindView(R.id.imageViewLogo)
        public ImageView imageViewLogo;

        @BindView(R.id.layoutPlus)
        public View viewPlus;

        public View layout;

        NationalHolder(View itemView) {
            super(itemView);
            // The whole row view is kept as the click target for play. ButterKnife.bind then fills
            // the annotated fields through the matching ViewBinding class.
            layout = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
