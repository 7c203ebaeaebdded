/*
 * Holds a stylist's names, image URL, optional sns block, optional bio and id, filled by Gson and
 * passed as a Parcelable. writeToParcel and the private Parcel constructor keep one field order.
 * The optional sns object is preceded by a 0/1 flag, and bio is written as a possibly null string.
 * equals and hashCode cover all six properties, including the private id.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Stylist(
    @SerializedName("nameKana")
    val nameKana: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("sns")
    val sns: StaffsStylingSalonSns?,
    @SerializedName("bio")
    val bio: String?,
    @SerializedName("id")
    private val id: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Stylist> {
        override fun createFromParcel(parcel: Parcel): Stylist {
            return Stylist(parcel)
        }

        override fun newArray(size: Int): Array<Stylist?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads strictly in write order. The three leading strings and id use !!, so only bio may come
     * back null.
     */
    private constructor(parcel: Parcel) : this(
        nameKana = parcel.readString()!!,
        imageUrl = parcel.readString()!!,
        name = parcel.readString()!!,
        sns = kotlin.run {
            // a 0/1 flag tells whether the sns block follows
            val exist = parcel.readInt() != 0
            if (exist) {
                StaffsStylingSalonSns.createFromParcel(parcel)
            } else {
                null
            }
        },
        bio = parcel.readString(),
        id = parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nameKana)
        out.writeString(imageUrl)
        out.writeString(name)
        // Writes the presence flag that the constructor checks; when sns is non-null, its own
        // writeToParcel lays its fields down right after the 1.
        if (sns == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            sns.writeToParcel(out, flags)
        }
        out.writeString(bio)
        out.writeString(id)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stylist) return false

        if (this.nameKana != other.nameKana) return false
        if (this.imageUrl != other.imageUrl) return false
        if (this.name != other.name) return false
        if (this.sns != other.sns) return false
        if (this.bio != other.bio) return false
        if (this.id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.nameKana.hashCode()
        result = result * 31 + this.imageUrl.hashCode()
        result = result * 31 + this.name.hashCode()
        // A null sns or bio contributes 0 at its step. Each step multiplies the running value by
        // 31 before adding, wrapping on Int overflow.
        result = result * 31 +
                (if (sns == null) {
                    0
                } else {
                    this.sns.hashCode()
                })
        result = result * 31 +
                (if (bio == null) {
                    0
                } else {
                    this.bio.hashCode()
                })
        result = result * 31 + this.id.hashCode()
        return result
    }

    override fun toString(): String {
        // Builds the text from property reference names, so renaming a property also changes its
        // printed label.
        return "StaffsStylingStylist" +
                "(" +
                this::nameKana.name + "=" + this.nameKana + ", " +
                this::imageUrl.name + "=" + this.imageUrl + ", " +
                this::name.name + "=" + this.name + ", " +
                this::sns.name + "=" + this.sns + ", " +
                this::bio.name + "=" + this.bio + ", " +
                this::id.name + "=" + this.id +
                ")"
    }
}
