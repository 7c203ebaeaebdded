package app.di4

import javax.inject.Qualifier

// Qualifiers of the RecycledViewPools that FeedFragment shares with its tabs (filled by FieldInjector).

@Qualifier
annotation class FeedMainItem

@Qualifier
annotation class Styling

@Qualifier
annotation class Category

@Qualifier
annotation class RankingItem

@Qualifier
annotation class Topics
