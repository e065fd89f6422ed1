// Stand-in for Skeleton of the skeleton library (com.ethanhua.skeleton), which no registry serves: the entry
// point that builds a placeholder screen for a list.
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {
    private Skeleton() {}

    /**
     * This stub binds only lists; the library also has bind(View) for a plain view.
     */
    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
