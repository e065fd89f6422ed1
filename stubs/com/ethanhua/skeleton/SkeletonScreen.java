// Stand-in for SkeletonScreen of the skeleton library (com.ethanhua.skeleton), which no registry serves.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
