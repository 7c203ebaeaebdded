package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import oc.c_2

@Parcelize
data class ItemsCatalogSkusResponse(
    @c_2(value = "skuList")
    val skuList: List<CatalogSku>,
) : Parcelable
