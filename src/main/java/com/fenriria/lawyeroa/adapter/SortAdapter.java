/*
 * Extends the letter-grouped member list with a check mark per row and tap-to-toggle selection.
 * Selection is kept in a set of uids, not positions, so it survives scrolling, recycling and
 * updateList filtering. Every tap reports the uid to the callback.
 */
package com.fenriria.lawyeroa.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.bean.SortModel;
import com.fenriria.lawyeroa.interfaces.ICallback;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 可勾选的拼音分组成员列表：点一行勾选/取消，并把该成员的uid交给callback
 */
public class SortAdapter extends ChooseMebersAdapter {
    private ICallback callback;
    /**
     * Holds the uids currently checked. A uid present here shows the yes icon on every row
     * carrying that uid.
     */
    private Set<Integer> checked = new HashSet<>();

    public SortAdapter(Context context, List<SortModel> data, ICallback callback) {
        super(context, data);
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final int uid = mData.get(position).getUid();
        final VH vh = (VH) holder;
        vh.check.setVisibility(View.VISIBLE);
        vh.check.setImageResource(checked.contains(uid) ? R.drawable.select_yes3x : R.drawable.select_no3x);
        // The listener is set again on each bind so it captures this row's uid.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set.remove returns false when the uid was absent, so one call both unchecks a
                // present uid and leads to adding an absent one.
                if (!checked.remove(uid)) {
                    checked.add(uid);
                }
                vh.check.setImageResource(checked.contains(uid) ? R.drawable.select_yes3x : R.drawable.select_no3x);
                // The callback fires with an empty string and the uid on both check and uncheck,
                // so the receiver must track the toggle itself.
                callback.callback("", uid);
            }
        });
    }
}
