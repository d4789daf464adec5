/*
 * Shows ranking rows in two layouts, chosen per item by its Type value: medal rows with a gold,
 * silver or bronze icon, and number rows with the rank as text. updateData replaces the whole list
 * and redraws it. Both holders fill the horse label, reason and score the same way through the
 * shared getHorseName and getScore helpers. They also hide the divider on a section's first row
 * and report taps to the Listener with the horse id, rank, score and label.
 */
package com.altarel.mobile.android.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.R;
import com.altarel.mobile.android.frontmodel.RankingItemList;
import com.altarel.mobile.android.util.UiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.RankingViewHolder> {

    private Listener mListener;
    /**
     * Replaced as a whole by updateData; getItemViewType and onBindViewHolder both index it by
     * position.
     */
    private List<RankingItemList> mData;

    public RankingAdapter(Listener listener) {
        mListener = listener;
        // Starts empty so getItemCount returns 0 until updateData runs.
        mData=new ArrayList<>();
    }

    @NonNull
    @Override
    public RankingViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        RankingViewHolder viewHolder;
        // Any view type other than MEDAL gets the number layout, so a new Type value falls back to
        // it.
        if (viewType== RankingItemList.Type.MEDAL.getValue()){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ranlking_medal_item, parent, false);
            viewHolder =new RankingMedalViewHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ranking_number_item, parent, false);
            viewHolder =new RankingNumberViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RankingViewHolder holder, final int position) {
        holder.onBind(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The Type's int value is the view type that onCreateViewHolder compares against MEDAL.
        return mData.get(position).getType().getValue();
    }

    public void updateData(List<RankingItemList> rankingItemLists){
        // Clearing then adding makes each update a full replacement; notifyDataSetChanged rebinds
        // every row.
        mData.clear();
        mData.addAll(rankingItemLists);
        notifyDataSetChanged();
    }

    private String getHorseName(RankingItemList itemList){
        // Builds "number - name": number "12" and name "Star" give "12 - Star", and a null number
        // gives " - Star". The same label goes to the row and to the click callback.
        return (itemList.getRanking().getShowHorse().getNumber()!=null?itemList.getRanking().getShowHorse().getNumber():"")+
                " - "+itemList.getRanking().getShowHorse().getHorse().getName();

    }

    private String getScore(RankingItemList itemList){
        // Two decimals in the device locale: 8.5 becomes "8.50", or "8,50" where the comma is the
        // decimal mark.
        return String.format(Locale.getDefault(), "%.2f",itemList.getRanking().getScore());

    }
    /**
     * Common base so onCreateViewHolder can return either layout's holder and onBindViewHolder can
     * bind it without knowing which one it has.
     */
    public abstract class RankingViewHolder extends RecyclerView.ViewHolder{

        public RankingViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void onBind(RankingItemList itemList);
    }

    public class RankingMedalViewHolder extends RankingViewHolder{
        private ImageView mRank;
        private TextView mHorseName;
        private TextView mReason;
        private TextView mScore;
        private ImageView mArrow;
        private View mView;
        private View mDivider;
        private TextView mTextRank;

        public RankingMedalViewHolder(View itemView) {
            super(itemView);
            mView =itemView;
            mRank = itemView.findViewById(R.id.view_ranking_medal_item_medal);
            mHorseName = itemView.findViewById(R.id.view_ranking_common_item_horse_name);
            mReason = itemView.findViewById(R.id.view_ranking_common_item_horse_reason);
            mScore = itemView.findViewById(R.id.view_ranking_common_item_horse_score);
            mArrow = itemView.findViewById(R.id.view_ranking_common_icon);
            mDivider =itemView.findViewById(R.id.view_item_divider);
            mTextRank= itemView.findViewById(R.id.tv_ranking_medal);
        }

        @Override
        public void onBind(final RankingItemList itemList) {
            // Hidden unless the rank below is shown as text, so a recycled row drops an old one.
            mTextRank.setVisibility(View.GONE);
            // A null or empty rank leaves the medal slot INVISIBLE rather than GONE, so the slot
            // keeps its space.
            if(itemList.getRanking().getRank()!=null&& !itemList.getRanking().getRank().isEmpty()){
                mRank.setVisibility(View.VISIBLE);
                // Matching ignores case: "Gold", "GOLD" and "gold" all pick the gold icon.
                if(itemList.getRanking().getRank().toLowerCase().equals("gold")){
                    mRank.setImageResource(R.drawable.ic_gold_medal);
                }else if(itemList.getRanking().getRank().toLowerCase().equals("silver")){
                    mRank.setImageResource(R.drawable.ic_silver_medal);
                }else if(itemList.getRanking().getRank().toLowerCase().equals("bronze")){
                    mRank.setImageResource(R.drawable.ic_bronze_medal);
                }
                else {
                    // Ranks without a medal are shown as text instead
                    mRank.setVisibility(View.INVISIBLE);
                    mTextRank.setVisibility(View.VISIBLE);
                    mTextRank.setText(itemList.getRanking().getRank());
                }
            }else {
                // No text rank is shown here because the text was already hidden at the start of
                // the bind.
                mRank.setVisibility(View.INVISIBLE);
            }
            mHorseName.setText(getHorseName(itemList));
            if(itemList.getRanking().getReason()!=null&&!itemList.getRanking().getReason().isEmpty()){
                mReason.setVisibility(View.VISIBLE);
                mReason.setText(itemList.getRanking().getReason());
            }else {
                mReason.setVisibility(View.GONE);
            }

            // A null score or a score of exactly 0 hides the field, so a real zero is not shown
            // either.
            if(itemList.getRanking().getScore()!=null&&itemList.getRanking().getScore()!=0){
                mScore.setVisibility(View.VISIBLE);
                mScore.setText(getScore(itemList));
            }else {
                mScore.setVisibility(View.GONE);
            }
            // Resolves the theme's selectable background to a resource id so the row shows the
            // platform press feedback; this lookup runs on every bind.
            TypedValue outValue = new TypedValue();
            mView.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground,outValue,true);
            mView.setBackgroundResource(outValue.resourceId);
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the raw rank and score, either of which may be null, together with the
                    // formatted horse label.
                    mListener.onHorseClicked(itemList.getRanking().getShowHorse().getId(),itemList.getRanking().getRank(),
                            itemList.getRanking().getScore(),
                            getHorseName(itemList));
                }
            });
            mArrow.setImageDrawable(UiUtils.tint(ContextCompat.getColor(mArrow.getContext(),R.color.text_primary_medium),
                    ContextCompat.getDrawable(mArrow.getContext(),R.drawable.ic_right_arrow_medium)));
            // Made visible on each bind so recycled rows show it too.
            mArrow.setVisibility(View.VISIBLE);
            // The first row of a section has no divider; the else branch brings it back on
            // recycled rows.
            if(itemList.isFirstItemOfTheSection()){
                mDivider.setVisibility(View.GONE);
            }else {
                mDivider.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Binds the same way as the medal holder, except the rank is always plain text and there is no
     * medal icon to choose.
     */
    private class RankingNumberViewHolder extends RankingViewHolder {
        private TextView mRank;
        private TextView mHorseName;
        private TextView mReason;
        private TextView mScore;
        private ImageView mArrow;
        private View mView;
        private View mDivider;

        private RankingNumberViewHolder(View itemView) {
            super(itemView);
            mView =itemView;
            mRank = itemView.findViewById(R.id.view_ranking_number_item_rank);
            mHorseName = itemView.findViewById(R.id.view_ranking_common_item_horse_name);
            mReason = itemView.findViewById(R.id.view_ranking_common_item_horse_reason);
            mScore = itemView.findViewById(R.id.view_ranking_common_item_horse_score);
            mArrow = itemView.findViewById(R.id.view_ranking_common_icon);
            mDivider =itemView.findViewById(R.id.view_item_divider);
        }

        @Override
        public void onBind(final RankingItemList itemList) {
            // An empty rank hides the text but keeps its space, as the medal row does.
            if(itemList.getRanking().getRank()!=null&& !itemList.getRanking().getRank().isEmpty()){
                mRank.setVisibility(View.VISIBLE);
                mRank.setText(itemList.getRanking().getRank());
            }else {
                mRank.setVisibility(View.INVISIBLE);
            }
            mHorseName.setText(getHorseName(itemList));
            if(itemList.getRanking().getReason()!=null&&!itemList.getRanking().getReason().isEmpty()){
                mReason.setVisibility(View.VISIBLE);
                mReason.setText(itemList.getRanking().getReason());
            }else {
                mReason.setVisibility(View.GONE);
            }
            // Same rule as the medal row: a null or zero score is hidden.
            if(itemList.getRanking().getScore()!=null&&itemList.getRanking().getScore()!=0){
                mScore.setVisibility(View.VISIBLE);
                mScore.setText(getScore(itemList));
            }else {
                mScore.setVisibility(View.GONE);
            }
            TypedValue outValue = new TypedValue();
            mView.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground,outValue,true);
            mView.setBackgroundResource(outValue.resourceId);
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same payload as the medal row: the id, the raw rank, the possibly null score
                    // and the formatted label.
                    mListener.onHorseClicked(itemList.getRanking().getShowHorse().getId(),
                            itemList.getRanking().getRank(), itemList.getRanking().getScore(),
                            getHorseName(itemList));
                }
            });
            mArrow.setImageDrawable(UiUtils.tint(ContextCompat.getColor(mArrow.getContext(),R.color.text_primary_medium),
                    ContextCompat.getDrawable(mArrow.getContext(),R.drawable.ic_right_arrow_medium)));
            mArrow.setVisibility(View.VISIBLE);
            if(itemList.isFirstItemOfTheSection()){
                mDivider.setVisibility(View.GONE);
            }else {
                mDivider.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface Listener {
        /**
         * score is boxed so a missing score can be passed as null.
         */
        void onHorseClicked(String horseId,String rank, Float score, String horseName);
    }

}
