/*
 * Supplies one grid cell per entry, showing its name and picture. It holds the caller's list by
 * reference, so getCount and getView reflect whatever that list contains at draw time. Recycled
 * cells reuse a ViewHolder stored in the view tag, which skips repeated view lookups.
 */
package whats.best.numbersdiary.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import whats.best.numbersdiary.R;
import whats.best.numbersdiary.activity.DashboardActivity;
import whats.best.numbersdiary.models.data;

public class ItemAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<data> listData;

    /**
     * The layout id argument is not stored; getView always inflates R.layout.layout_item.
     */
    public ItemAdapter(Context context, int Resource, ArrayList<data> objects) {
        this.context = context;
        this.listData = objects;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public data getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id matches the same entry only while the list
        // order stays unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        data dataModel = listData.get(position);
        View rowView = convertView;
        if (rowView == null) {
            holder = new ViewHolder();
            // Casts the context to DashboardActivity, so the adapter must be built with that
            // activity as its context.
            LayoutInflater inflater = ((DashboardActivity) context).getLayoutInflater();
            rowView = inflater.inflate(R.layout.layout_item, parent, false);
            holder.tvName = rowView.findViewById(R.id.tv_item_name);
            holder.imageView = rowView.findViewById(R.id.iv_item_pic);
            rowView.setTag(holder);
        } else {
            // A recycled cell already carries its holder from the earlier inflate.
            holder = (ViewHolder) rowView.getTag();
        }
        holder.tvName.setText(dataModel.getName());
        holder.imageView.setImageResource(dataModel.getImg_id());
        return rowView;
    }

    private class ViewHolder {
        TextView tvName;
        ImageView imageView;
    }
}
