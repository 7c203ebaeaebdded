/*
 * Ties each detail list component kind to the view-binding component data that its list item's
 * factory builds.
 */
package app.list;

import app.listitem.HomeListItem;

import app.listitem.ItemDetailBodygramListItem;

import app.listitem.TaggedListItem;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The three factory calls run once, while the enum class initializes, and each constant keeps the
 * single object it received. If a factory throws, the enum fails to load with
 * ExceptionInInitializerError.
 */
public enum DetailComponentType {
  ITEM_DETAIL_BODYGRAM(ItemDetailBodygramListItem.Companion.createItemDelegate()),

  SUPER_GENRE_POINT(HomeListItem.PointViewListItem.Companion.create()),
  ITEM_DETAIL_CHAT_BUTTON_SHOW_EVENT(TaggedListItem.Factory.createDescriptor());

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  @NotNull
  private final ListItemComponentDataForViewBinding component;

  DetailComponentType(ListItemComponentDataForViewBinding component) {
    this.component = component;
  }

  @NotNull
  public static EnumEntries getEntries() {
    return entries;
  }

  @NotNull
  public final ListItemComponentDataForViewBinding getComponent() {
    return component;
  }
}
