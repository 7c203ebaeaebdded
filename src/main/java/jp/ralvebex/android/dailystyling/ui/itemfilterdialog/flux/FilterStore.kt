/*
 * Holds the filter dialog's state and updates it from dispatched FilterAction events, keeping a
 * committed filterItem apart from a stagingFilterItem that the user edits. Each handler locks the
 * store, copies the current FilterState with one change and writes it back, and each subscription
 * is added to disposables. A typical edit runs SelectCategory to load a category's values into
 * currentFilter, SelectFilterItem to replace the chosen codes, and UpdateStagingFilterItem to fold
 * them into staging. It ends with CommitFilterItem to adopt staging or DiscardStagingFilterItem to
 * revert it. ClearFilter resets only staging, while ClearFilterItem drops only the committed item.
 */
package jp.ralvebex.android.dailystyling.ui.itemfilterdialog.flux

import androidx.lifecycle.SavedStateHandle
import app.filter.model.FilterCategory
import app.filter.model.FilterItem
import app.filter.model.resolveCategoryValues
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo
import app.recycler.viewId

/**
 * The initial state selects the gender category with no codes, the same pair CommitFilterItem
 * restores later, and viewId from the SavedStateHandle is the key every handler below compares
 * against.
 */
class FilterStore constructor(
    dispatcher: Dispatcher,
    savedStateHandle: SavedStateHandle
) : AbstractStore<FilterState>(
    dispatcher,
    FilterState(
        currentFilter = FilterCategory.GenderFilterType to emptyList(),
    ),
    savedStateHandle.viewId,
) {

    init {
        // 各アクションは同じviewId宛ての場合のみ状態に反映する
        dispatcher.register(FilterAction.SetSuperGenreCode::class) {
            // The lock makes the read at the start and the write at the end one step, so two
            // handlers running on different threads cannot both copy the same old state and lose
            // one of the changes.
            synchronized(this) {
                var state = this.state
                if (it.viewId == viewId) {
                    val action = it as FilterAction.SetSuperGenreCode
                    state = state.copy(superGenreCode = action.superGenreCode)
                }
                // For another viewId the unchanged state is written back, so this assignment runs
                // for every action of this type.
                this.state = state
            }
        }.addTo(disposables)

        dispatcher.register(FilterAction.SetFilterItem::class) {
            synchronized(this) {
                var state = this.state
                if (it.viewId == viewId) {
                    val action = it as FilterAction.SetFilterItem
                    // Both fields start as the same item, and later edits replace staging through
                    // copy, so filterItem keeps the given values until a commit.
                    state = state.copy(filterItem = action.filterItem, stagingFilterItem = action.filterItem)
                }
                this.state = state
            }
        }.addTo(disposables)

        dispatcher.register(FilterAction.SetAdditionalFilters::class) {
            synchronized(this) {
                var state = this.state
                if (it.viewId == viewId) {
                    val action = it as FilterAction.SetAdditionalFilters
                    state = state.copy(additionalFilters = action.additionalFilters)
                }
                this.state = state
            }
        }.addTo(disposables)

        dispatcher.register(FilterAction.SetFilterIconInverted::class) {
            synchronized(this) {
                var state = this.state
                if (it.viewId == viewId) {
                    val action = it as FilterAction.SetFilterIconInverted
                    state = state.copy(isFilterIconInverted = action.isFilterIconInverted)
                }
                this.state = state
            }
        }.addTo(disposables)

        dispatcher.register(FilterAction.SelectCategory::class) {
            synchronized(this) {
                var state = this.state
                if (it.viewId == viewId) {
                    val action = it as FilterAction.SelectCategory
                    // The selection starts from the values staging already holds for that
                    // category, not from the committed item.
                    state = state.copy(
                        currentFilter = action.filterCategory to state.stagingFilterItem.resolveCategoryValues(action.filterCategory)
                    )
                }
                this.state = state
            }
        }.addTo(disposables)

        dispatcher.register(FilterAction.SelectFilterItem::class) {
            synchronized(this) {
                var state = this.state
                if (it.viewId == viewId) {
                    val action = it as FilterAction.SelectFilterItem
                    // The category chosen by SelectCategory is kept and only its codes are
                    // replaced, and staging is not touched until UpdateStagingFilterItem runs.
                    state = state.copy(currentFilter = state.currentFilter.first to action.codes)
                }
                this.state = state
            }
        }.addTo(disposables)

        dispatcher.register(FilterAction.ClearFilterItem::class) {
            synchronized(this) {
                var state = this.state
                if (it.viewId == viewId) {
                    it as FilterAction.ClearFilterItem
                    // Only the committed item is dropped and staging keeps its edits;
                    // DiscardStagingFilterItem then leaves staging alone because it needs a
                    // non-null filterItem.
                    state = state.copy(filterItem = null)
                }
                this.state = state
            }
        }.addTo(disposables)

        dispatcher.register(FilterAction.CommitFilterItem::class) {
            synchronized(this) {
                var state = this.state
                if (it.viewId == viewId) {
                    it as FilterAction.CommitFilterItem
                    // Staging becomes the committed item, and currentFilter returns to the
                    // gender-with-no-codes pair used at construction.
                    state = state.copy(
                        filterItem = state.stagingFilterItem,
                        currentFilter = FilterCategory.GenderFilterType to emptyList(),
                    )
                }
                this.state = state
            }
        }.addTo(disposables)

        dispatcher.register(FilterAction.UpdateStagingFilterItem::class) {
            synchronized(this) {
                var state = this.state
                if (it.viewId == viewId) {
                    it as FilterAction.UpdateStagingFilterItem
                    // Category and codes come from the last SelectCategory and SelectFilterItem,
                    // so those must run first for this action to apply the intended selection.
                    val (filterCategory, codes) = state.currentFilter
                    // The flag is computed before staging changes, so it compares against the old
                    // value. Example: staging genreCode "A" with the flag true; codes ["A"] keeps
                    // true, while ["B"] or an empty list gives false. Other categories,
                    // GenreAllFilterType included, keep the current flag.
                    val isVisibleAdditionalFilters = when (filterCategory) {
                        FilterCategory.GenreFilterType -> {
                            // If staging is still null here this !! throws, and every branch below
                            // dereferences it the same way, so an item must have been staged by
                            // SetFilterItem, ClearFilter or DiscardStagingFilterItem.
                            state.stagingFilterItem!!.genreCode == codes.firstOrNull() && state.isVisibleAdditionalFilters
                        }
                        FilterCategory.CategoryAllFilterType,
                        FilterCategory.CategoryFilterType -> {
                            state.stagingFilterItem!!.categoryCode == codes.firstOrNull() && state.isVisibleAdditionalFilters
                        }
                        else -> {
                            state.isVisibleAdditionalFilters
                        }
                    }

                    // The type check is tested first, so any IdFilterCategory instance takes this
                    // branch before the fixed categories below.
                    val stagingFilterItem = when (filterCategory) {
                        is FilterCategory.IdFilterCategory -> {
                            // The copied map replaces the codes under this id. An empty selection
                            // is stored as an empty set, and the key is not removed.
                            state.stagingFilterItem!!.copy(
                                selectedAdditionalFilters = state.stagingFilterItem.selectedAdditionalFilters.toMutableMap().also { map ->
                                    map[filterCategory.id] = codes.toSet()
                                },
                            )
                        }

                        FilterCategory.GenreFilterType,
                        FilterCategory.GenreAllFilterType -> {
                            // Example: with old genre "A", codes ["A"] keep categoryCode and
                            // subCategoryCodes, codes ["B"] clear them, and an empty list gives a
                            // null genre and also clears them, since null never counts as
                            // unchanged.
                            val newGenreCode = codes.firstOrNull()
                            val stagingFilterItem = state.stagingFilterItem!!

                            stagingFilterItem.copy(
                                genreCode = newGenreCode,
                                // GenreとCategoryは連動する為、Genreが変わらない場合のみCategoryCodeを維持する
                                categoryCode = if (newGenreCode != null && stagingFilterItem.genreCode == newGenreCode) stagingFilterItem.categoryCode else null,
                                subCategoryCodes = if (newGenreCode != null && stagingFilterItem.genreCode == newGenreCode) stagingFilterItem.subCategoryCodes else emptyList(),
                                // 追加の絞り込み条件はクリアする
                                selectedAdditionalFilters = emptyMap(),
                            )
                        }
                        FilterCategory.BrandFilterType -> {
                            state.stagingFilterItem!!.copy(
                                brandCodes = codes,
                            )
                        }

                        FilterCategory.CampaignFilterType -> {
                            state.stagingFilterItem!!.copy(
                                campaignTypeCodes = codes,
                            )
                        }

                        FilterCategory.CategoryAllFilterType,
                        FilterCategory.CategoryFilterType -> {
                            // Choosing a category always drops the subcategories and additional
                            // filters, even when the same category code is chosen again.
                            state.stagingFilterItem!!.copy(
                                categoryCode = codes.firstOrNull(),
                                subCategoryCodes = emptyList(),
                                // 追加の絞り込み条件はクリアする
                                selectedAdditionalFilters = emptyMap(),
                            )
                        }

                        FilterCategory.SubCategoryFilterType -> {
                            state.stagingFilterItem!!.copy(
                                subCategoryCodes = codes,
                            )
                        }

                        // Leaf categories write the same subCategoryCodes field as
                        // SubCategoryFilterType, so one replaces the other.
                        FilterCategory.LeafCategoryFilterType -> {
                            state.stagingFilterItem!!.copy(
                                subCategoryCodes = codes,
                            )
                        }

                        FilterCategory.ColorFilterType -> {
                            // Only the first code is kept, and an empty selection sets colorCode
                            // to null.
                            state.stagingFilterItem!!.copy(
                                colorCode = codes.firstOrNull(),
                            )
                        }

                        FilterCategory.GenreFilterType -> {
                            state.stagingFilterItem!!.copy(
                                genreCode = codes.firstOrNull(),
                            )
                        }

                        FilterCategory.TypeFilterType -> {
                            state.stagingFilterItem!!.copy(
                                typeCodes = codes,
                            )
                        }

                        FilterCategory.OptionFilterType -> {
                            state.stagingFilterItem!!.copy(
                                optionCodes = codes,
                            )
                        }

                        FilterCategory.PriceFilterType -> {
                            // Example: codes ["1000", "5000"] give 1000 to 5000, a single ["1000"]
                            // gives 1000 for both bounds, and a non-numeric or missing code gives
                            // null for that bound.
                            val lowPrice = codes.firstOrNull()?.toLongOrNull()
                            val highPrice = codes.lastOrNull()?.toLongOrNull()
                            state.stagingFilterItem!!.copy(
                                lowPrice = lowPrice,
                                highPrice = highPrice,
                            )
                        }

                        FilterCategory.SizeFilterType -> {
                            // As with color, only the first code is used and an empty list clears
                            // the size.
                            state.stagingFilterItem!!.copy(
                                sizeCode = codes.firstOrNull(),
                            )
                        }

                        // Only "true" in any letter case sets isStocked; "false", any other text
                        // or an empty list gives false, never null.
                        FilterCategory.StockFilterType ->
                            state.stagingFilterItem!!.copy(
                                isStocked = codes.firstOrNull()?.toBoolean() == true,
                            )

                        else -> state.stagingFilterItem!!
                    }
                    // Flag and staging are written in one copy, so the flag is stored with the
                    // staging item it was computed from.
                    state = state.copy(isVisibleAdditionalFilters = isVisibleAdditionalFilters, stagingFilterItem = stagingFilterItem)
                }
                this.state = state
            }
        }.addTo(disposables)

        dispatcher.register(FilterAction.DiscardStagingFilterItem::class) {
            synchronized(this) {
                var state = this.state
                if (it.viewId == viewId) {
                    it as FilterAction.DiscardStagingFilterItem
                    // With no committed item there is nothing to restore, so staging and the
                    // visibility flag are left as they were.
                    if (state.filterItem != null) {
                        state = state.copy(
                            isVisibleAdditionalFilters = true,
                            stagingFilterItem = state.filterItem,
                        )
                    }
                }
                this.state = state
            }
        }.addTo(disposables)

        dispatcher.register(FilterAction.ClearFilter::class) {
            synchronized(this) {
                var state = this.state
                if (it.viewId == viewId) {
                    it as FilterAction.ClearFilter
                    // Only staging is reset, with isStocked true and additional filters hidden.
                    // The committed item changes only on CommitFilterItem.
                    state = state.copy(
                        isVisibleAdditionalFilters = false,
                        stagingFilterItem = FilterItem(
                            genreCode = null,
                            brandCodes = emptyList(),
                            categoryCode = null,
                            subCategoryCodes = emptyList(),
                            colorCode = null,
                            sizeCode = null,
                            lowPrice = null,
                            highPrice = null,
                            typeCodes = emptyList(),
                            campaignTypeCodes = emptyList(),
                            optionCodes = emptyList(),
                            isStocked = true,
                            selectedAdditionalFilters = emptyMap(),
                        )
                    )
                }
                this.state = state
            }
        }.addTo(disposables)

        dispatcher.register(FilterAction.Event::class) {
            synchronized(this) {
                var state = this.state
                if (it.viewId == viewId) {
                    val action = it as FilterAction.Event
                    // The event is kept in state like any other field, and no handler in this
                    // store clears it.
                    state = state.copy(event = action.event)
                }
                this.state = state
            }
        }.addTo(disposables)
    }
}
