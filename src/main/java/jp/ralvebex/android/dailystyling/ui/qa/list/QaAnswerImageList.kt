/*
 * Displays a scrolling list of question-and-answer images through its own ListAdapter, which is
 * attached once at construction. Assigning images hands the list to the adapter, and the adapter
 * diffs it against the previous list by item id and then by equality. Each cell loads the item's
 * small image URL. A tap passes the item's large image URL to the onClick callback.
 */
package jp.ralvebex.android.dailystyling.ui.qa.list

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardImageBinding
import app.model.QaImage
import app.recycler.DataBindingViewHolder
import jp.ralvebex.android.dailystyling.R

class QaAnswerImageList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val imageAdapter = ImageAdapter()

    /**
     * Receives the large image URL of the tapped item. The default ignores taps, so callers must
     * assign it before clicks have any effect.
     */
    var onClick: (String) -> Unit = {}

    /**
     * A null value is passed straight to submitList, which clears the displayed list.
     */
    var images: List<QaImage>? = emptyList()
        set(value) {
            field = value
            imageAdapter.submitList(value)
        }

    init {
        this.adapter = imageAdapter
    }

    inner class ImageAdapter : ListAdapter<QaImage, DataBindingViewHolder>(object :
        DiffUtil.ItemCallback<QaImage>() {
        override fun areItemsTheSame(oldItem: QaImage, newItem: QaImage): Boolean {
            // Items match by id alone; areContentsTheSame then uses equals to decide whether
            // a rebind is needed.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: QaImage, newItem: QaImage): Boolean {
            return oldItem == newItem
        }

    }) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DataBindingViewHolder {
            return DataBindingViewHolder.create(parent, R.layout.view_holder_qa_answer_image)
        }

        override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
            with(holder.binding as CardImageBinding) {
                imageView.setOnClickListener {
                    // The position is read at click time, not taken from the bound position,
                    // because later diffs can move the holder. NO_POSITION means the item is being
                    // removed, so the tap is dropped.
                    val currentPosition = holder.adapterPosition
                    if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    val image = getItem(currentPosition).largeImageURL
                    // Items without a large URL do nothing when tapped.
                    if (image != null) {
                        this@QaAnswerImageList.onClick.invoke(image)
                    }
                }
                imageView.setImageURI(getItem(position).smallImageURL)
                executePendingBindings()
            }
        }

    }


}
