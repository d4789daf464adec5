/*
 * Lists judges in a RecyclerView under section headers, choosing the header or judge layout from
 * each row's type value. switchData replaces all rows at once and rebinds the list. A judge row
 * shows the judge's full name and, when a country is set, a flag image looked up by name among the
 * app's drawables.
 */
package com.altarel.mobile.android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.R;
import com.altarel.mobile.android.frontmodel.JudgesItemList;

import java.util.ArrayList;
import java.util.List;

public class ShowPagesJudgesAdapter extends RecyclerView.Adapter<ShowPagesJudgesAdapter.JudgesViewHolder> {

    private List<JudgesItemList> mData = new ArrayList<>();

    @Override
    public JudgesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the type's value from getItemViewType; the header value gets the header
        // layout and any other value the judge layout.
        if(viewType == JudgesItemList.Type.HEADER.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_header_item, parent, false);
            return new JudgesHeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_judge_item, parent, false);
            return new JudgesItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(JudgesViewHolder holder, int position) {
        holder.onBind(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getType().getValue();
    }

    /**
     * Copies the rows into the adapter's own list, so later changes to data do not appear until
     * the next call.
     */
    public void switchData(List<JudgesItemList> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Shared base, so onBindViewHolder can bind either row kind.
     */
    abstract class JudgesViewHolder extends RecyclerView.ViewHolder {

        public JudgesViewHolder(View itemView) {
            super(itemView);
        }

        protected abstract void onBind(JudgesItemList judge);
    }

    public class JudgesHeaderViewHolder extends JudgesViewHolder {
        private TextView mTextView;

        public JudgesHeaderViewHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.view_header_title);
        }

        @Override
        protected void onBind(JudgesItemList judge) {
            mTextView.setText(judge.getTitle());
        }
    }

    public class JudgesItemViewHolder extends JudgesViewHolder {
        private View mDivider;
        private TextView mTitle;
        private ImageView mFlagImage;

        public JudgesItemViewHolder(View itemView) {
            super(itemView);
            mDivider = itemView.findViewById(R.id.view_item_divider);
            mTitle = itemView.findViewById(R.id.view_judge_item_title);
            mFlagImage = itemView.findViewById(R.id.view_judge_item_flag);
        }

        @Override
        protected void onBind(JudgesItemList judge) {
            // INVISIBLE keeps the divider's space on the first row of a section instead of
            // removing it.
            if(judge.isFirstItemOfTheSection()) {
                mDivider.setVisibility(View.INVISIBLE);
            } else {
                mDivider.setVisibility(View.VISIBLE);
            }

            // Joins title, first name and last name with single spaces; a null part appears as the
            // text null.
            mTitle.setText(judge.getJudge().getTitle() + " " + judge.getJudge().getFirstName() + " " + judge.getJudge().getLastname());

            if(judge.getJudge().getCountry() != null) {
                mFlagImage.setVisibility(View.VISIBLE);
                // Builds a resource name from the country code, so a code FR gives
                // drawable/flag_fr, then looks it up in this app's package; getIdentifier returns
                // 0 when no such drawable exists.
                String drawableName = "drawable/flag_" + judge.getJudge().getCountry().toLowerCase();
                int imageResource = mFlagImage.getContext().getResources().
                        getIdentifier(drawableName, null, mFlagImage.getContext().getPackageName());
                mFlagImage.setImageResource(imageResource);
            } else {
                // INVISIBLE keeps the flag's space, so the title stays in the same place when no
                // country is set.
                mFlagImage.setVisibility(View.INVISIBLE);
            }
        }
    }
}
