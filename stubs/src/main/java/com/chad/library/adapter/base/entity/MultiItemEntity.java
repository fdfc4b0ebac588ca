// Stand-in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity (the library can't be had here): only what this app calls.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
