package app.listitem

/**
 * Owner of a live movie's contributor rows. followId is the live movie id that a follow tap on one
 * of those rows reports with the staff.
 */
data class Gender(val followId: String) : ColorProvider
