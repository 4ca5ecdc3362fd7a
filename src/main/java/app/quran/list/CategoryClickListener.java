/*
 * Opens DetailsActivity for a tapped category and passes that category's title and file name as
 * extras. It reads the adapter's current filtered list at the position captured at bind time.
 */
package app.quran.list;

import android.content.Intent;
import android.view.View;

import com.prisario.subject_wise_quran.DetailsActivity;

import java.util.Objects;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        CategoryAdapter adapter = this.adapter;
        int position = this.position;

        Objects.requireNonNull(adapter);
        Intent intent = new Intent(adapter.context, DetailsActivity.class);
        // The extras are keyed "Category" and "FileName", and DetailsActivity has to read them
        // under the same keys.
        intent.putExtra("Category", adapter.filteredCategories.get(position).title);
        intent.putExtra("FileName", adapter.filteredCategories.get(position).fileName);
        adapter.context.startActivity(intent);
    }
}
