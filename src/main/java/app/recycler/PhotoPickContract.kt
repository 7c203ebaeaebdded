/*
 * Activity result contract that offers a gallery pick and a camera capture in one chooser. It
 * takes the Uri a capture should write to and returns the chosen image's Uri.
 */
package app.recycler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import app.ext.resourceString
import jp.ralvebex.android.dailystyling.R

class PhotoPickContract(private val fragment: Fragment) : ActivityResultContract<Uri, Uri?>() {
    /**
     * Set by createIntent and read by parseResult when the result intent carries no data Uri, as
     * after a capture written to the input Uri.
     */
    var pendingUri: Uri? = null

    override fun createIntent(context: Context, input: Uri): Intent {
        pendingUri = input
        val pickIntent = Intent(Intent.ACTION_PICK).setType("image/*")
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Only add MediaStore.EXTRA_OUTPUT if an app can handle the capture intent
        captureIntent.resolveActivity(fragment.requireActivity().packageManager)?.let {
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, input)
        }
        val intent = Intent.createChooser(pickIntent, resourceString(R.string.qa_photo_choose, fragment.requireContext()))
        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(captureIntent))
        return intent
    }

    /**
     * A picked image's data Uri wins over pendingUri; any code other than RESULT_OK, including a
     * cancel, gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = when(resultCode) {
        Activity.RESULT_OK -> intent?.data ?: pendingUri
        else -> null
    }
}
