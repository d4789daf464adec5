/*
 * Shows one row per judge score, with a formatted judge label, a country flag looked up by
 * resource name, and a name built from title, first and last name.
 */
package com.altarel.mobile.android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altarel.mobile.R;
import com.altarel.mobile.infrastructure.model.Score;

import java.util.ArrayList;
import java.util.List;

public class HorseJudgesAdapter extends RecyclerView.Adapter<HorseJudgesAdapter.HorseJudgeViewHolder> {

    /**
     * The adapter's own list, which setData clears and refills.
     */
    private List<Score> mScores = new ArrayList<>();

    @Override
    public HorseJudgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_horse_judge_item, parent, false);
        return new HorseJudgeViewHolder(item);
    }

    @Override
    public void onBindViewHolder(HorseJudgeViewHolder holder, int position) {
        holder.onBind(mScores.get(position));
    }

    @Override
    public int getItemCount() {
        return mScores.size();
    }

    /**
     * Replaces the list rather than appending to it.
     */
    public void setData(List<Score> scores) {
        mScores.clear();
        mScores.addAll(scores);
        notifyDataSetChanged();
    }

    public class HorseJudgeViewHolder extends RecyclerView.ViewHolder {

        private TextView mJudgeLabel;
        private ImageView mFlag;
        private TextView mName;

        public HorseJudgeViewHolder(View itemView) {
            super(itemView);
            mJudgeLabel = itemView.findViewById(R.id.activity_horse_judge_label);
            mFlag = itemView.findViewById(R.id.activity_horse_judge_flag);
            mName = itemView.findViewById(R.id.activity_horse_judge_name);
        }

        public void onBind(Score score) {
            // The judge label is inserted into the activity_horse_judges_label string resource as
            // its format argument.
            mJudgeLabel.setText(mJudgeLabel.getContext().getString(R.string.activity_horse_judges_label, score.getJudgeLabel()));
            if (score.getJudgeCountry() != null) {
                mFlag.setVisibility(View.VISIBLE);
                // The drawable is found by name at runtime. For example, a country "FR" becomes
                // "drawable/flag_fr". getIdentifier returns 0 when no drawable has that name.
                int imageResource = mFlag.getContext().getResources().getIdentifier("drawable/flag_" + score.getJudgeCountry().toLowerCase(), null, mFlag.getContext().getPackageName());
                mFlag.setImageResource(imageResource);
            } else {
                // INVISIBLE rather than GONE keeps the flag's space in the layout, so rows with
                // and without a flag stay aligned.
                mFlag.setVisibility(View.INVISIBLE);
            }

            // The name is the title followed by first and last name, each only when set. For
            // example, "Dr" + "A" + "B" gives "Dr A B", and no title with "A" + "B" gives "A B".
            String name = score.getJudgeTitle() == null ? "" : score.getJudgeTitle();
            if (score.getJudgeFirstName() != null && !score.getJudgeFirstName().isEmpty()) {
                name += " " + score.getJudgeFirstName();
            }

            if (score.getJudgeLastName() != null && !score.getJudgeLastName().isEmpty()) {
                name += " " + score.getJudgeLastName();
            }

            // Each part is added with a leading space, so without a title the string starts with
            // one. For example, "" + " A" + " B" gives " A B", and trim turns it into "A B".
            mName.setText(name.trim());
        }
    }
}
