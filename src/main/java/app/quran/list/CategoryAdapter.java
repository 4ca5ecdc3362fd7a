/*
 * Shows a searchable list of categories, each with its number, title, ayah count and a status
 * badge, and opens DetailsActivity when a row is tapped. The adapter keeps the full list and a
 * filtered list. A CategoryFilter matches the query against each category's title and list number,
 * then swaps the filtered list in and refreshes. Binds, the item count and click listeners all
 * read the filtered list, so positions always refer to it.
 */
package app.quran.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.Category;

import com.prisario.subject_wise_quran.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter implements Filterable {
    public final List<Category> categories;
    public final Context context;
    /**
     * Starts as the same list object as categories. A filter run later replaces it with either the
     * full list or a new ArrayList.
     */
    public List<Category> filteredCategories;

    public CategoryAdapter(Context context, List<Category> categoryList) {
        this.context = context;
        this.categories = categoryList;
        this.filteredCategories = categoryList;
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder)viewHolder;
        Animation animation = AnimationUtils.loadAnimation(this.context, R.anim.fade_scale_animation);
        holder.itemLayout.setAnimation(animation);
        // listNumber is a string, so setText shows it as it is and does not treat it as a resource
        // id.
        holder.numberView.setText(filteredCategories.get(position).listNumber);
        holder.titleView.setText(filteredCategories.get(position).title + " সংক্রান্ত আয়াত");
        holder.totalView.setText("সর্বমোট আয়াত সংখ্যা " + filteredCategories.get(position).totalNumber + " টি");

        // Only these three exact status strings pick a badge. Any other value leaves the
        // background that is already on the view.
        if (filteredCategories.get(position).status.equals("Full Completed")) {
            holder.numberView.setBackgroundResource(R.drawable.round_green);
        }
        if (filteredCategories.get(position).status.equals("Completed")) {
            holder.numberView.setBackgroundResource(R.drawable.round_with_stoke);
        }
        if (filteredCategories.get(position).status.equals("")) {
            holder.numberView.setBackgroundResource(R.drawable.round);
        }

        // The position is stored with the listener and read later against filteredCategories, so
        // it indexes the filtered list and not the full one.
        holder.itemLayout.setOnClickListener(new CategoryClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.category_design, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return filteredCategories.size();
    }

    @Override
    public Filter getFilter() {
        return new CategoryFilter(this);
    }

    public static class CategoryFilter extends Filter {
        public final CategoryAdapter adapter;

        public CategoryFilter(CategoryAdapter adapter) {
            this.adapter = adapter;
        }

        /**
         * Android's Filter calls this on a worker thread. An empty query returns the full list
         * itself. Otherwise it keeps categories whose title or list number contains the query,
         * ignoring case, so the query "2" matches a list number of "12".
         */
        @Override
        public Filter.FilterResults performFiltering(CharSequence constraint) {
            String query = constraint.toString();
            List list;
            if (query.isEmpty()) {
                CategoryAdapter categoryAdapter = this.adapter;
                list = categoryAdapter.categories;
            } else {
                ArrayList<Category> filterList = new ArrayList<>();
                for (Category category : this.adapter.categories) {
                    if (category.title.toLowerCase().contains(query.toLowerCase())) {
                        filterList.add(category);
                    } else if (category.listNumber.toLowerCase().contains(query.toLowerCase())) {
                        filterList.add(category);
                    }
                }
                list = filterList;
            }

            FilterResults results = new FilterResults();
            results.values = list;
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            CategoryAdapter categoryAdapter = this.adapter;
            // Filter delivers this on the main thread. The cast holds because performFiltering
            // always stores a List of Category. The full refresh is needed because the whole list
            // object may change.
            categoryAdapter.filteredCategories = (List<Category>) results.values;
            categoryAdapter.notifyDataSetChanged();
        }
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView numberView;
        public TextView titleView;
        public TextView totalView;
        public LinearLayout itemLayout;

        public CategoryViewHolder(View view) {
            super(view);
            this.numberView = view.findViewById(R.id.ListNumber);
            this.titleView = view.findViewById(R.id.TitleId);
            this.totalView = view.findViewById(R.id.TotalNumber);
            this.itemLayout = view.findViewById(R.id.list_itemId);
        }
    }
}
