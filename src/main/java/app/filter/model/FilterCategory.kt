package app.filter.model

/**
 * A page of the item filter sheet. Defaults.DEFAULT is the list of filters; every other category
 * is one filter, which the page named by its type shows. The list's button applies the filters to
 * the search; a filter page's button submits its choice back to the list.
 */
sealed interface FilterCategory {
    val type: FilterCategoryType

    val button: FilterButton
        get() = FilterButton(
            if (type == FilterCategoryType.FILTER) FilterButton.FilterButtonType.FILTER
            else FilterButton.FilterButtonType.SUBMIT
        )

    enum class FilterCategoryType {
        /** The list of filters. */
        FILTER,
        /** A choice of one code. */
        SINGLE,
        /** A choice of several codes. */
        MULTIPLE,
        /** A low and a high price. */
        RANGE,
        /** Not a page of its own. */
        NONE,
    }

    data class FilterButton(val buttonType: FilterButtonType) {
        enum class FilterButtonType {
            FILTER,
            SUBMIT,
        }
    }

    enum class Defaults(override val type: FilterCategoryType) : FilterCategory {
        DEFAULT(FilterCategoryType.FILTER),
    }

    /** An additional filter of the search result, picked by its code. */
    data class IdFilterCategory(val id: String) : FilterCategory {
        override val type: FilterCategoryType get() = FilterCategoryType.MULTIPLE
    }

    object GenderFilterType : FilterCategory {
        override val type get() = FilterCategoryType.NONE
    }

    object GenreFilterType : FilterCategory {
        override val type get() = FilterCategoryType.SINGLE
    }

    object GenreAllFilterType : FilterCategory {
        override val type get() = FilterCategoryType.SINGLE
    }

    object BrandFilterType : FilterCategory {
        override val type get() = FilterCategoryType.MULTIPLE
    }

    object CampaignFilterType : FilterCategory {
        override val type get() = FilterCategoryType.MULTIPLE
    }

    object CategoryAllFilterType : FilterCategory {
        override val type get() = FilterCategoryType.SINGLE
    }

    object CategoryFilterType : FilterCategory {
        override val type get() = FilterCategoryType.SINGLE
    }

    object SubCategoryFilterType : FilterCategory {
        override val type get() = FilterCategoryType.MULTIPLE
    }

    object LeafCategoryFilterType : FilterCategory {
        override val type get() = FilterCategoryType.MULTIPLE
    }

    object ColorFilterType : FilterCategory {
        override val type get() = FilterCategoryType.SINGLE
    }

    object SizeFilterType : FilterCategory {
        override val type get() = FilterCategoryType.SINGLE
    }

    object PriceFilterType : FilterCategory {
        override val type get() = FilterCategoryType.RANGE
    }

    object TypeFilterType : FilterCategory {
        override val type get() = FilterCategoryType.MULTIPLE
    }

    object OptionFilterType : FilterCategory {
        override val type get() = FilterCategoryType.MULTIPLE
    }

    object StockFilterType : FilterCategory {
        override val type get() = FilterCategoryType.SINGLE
    }

    object KodawariFilterType : FilterCategory {
        override val type get() = FilterCategoryType.NONE
    }

    object UntrackedFilterType : FilterCategory {
        override val type get() = FilterCategoryType.NONE
    }

    object EmptyFilterType : FilterCategory {
        override val type get() = FilterCategoryType.NONE
    }
}
