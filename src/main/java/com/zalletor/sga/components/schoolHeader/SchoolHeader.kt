/*
 * Displays a school's branding as a ConstraintLayout that inflates school_header into itself.
 * setBranding fills in the name, colours the name and banner, and shows, sizes or hides the banner
 * and logo depending on which ids are given. Images come from InternalStorage when cached;
 * otherwise a SchoolImagesIntentService download is started and the view is left without an image.
 * The banner's height must be set before the logo is positioned, because the logo's top margin is
 * computed from it. The view must be created with a context that is, or wraps, an Activity, and
 * getModel picks one of four header item types from which image ids are present.
 */
package com.zalletor.sga.components.schoolHeader

import E2.h_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zalletor.sga.CommonUtilities
import com.zalletor.sga.R
import com.zalletor.sga.home.BannerOnlySchoolHeaderItem
import com.zalletor.sga.home.FullSchoolHeaderItem
import com.zalletor.sga.home.IMenuItem
import com.zalletor.sga.home.InternalStorage
import com.zalletor.sga.home.LogoOnlySchoolHeader
import com.zalletor.sga.home.SchoolImagesIntentService
import com.zalletor.sga.home.SimpleSchoolHeaderItem

class SchoolHeader : ConstraintLayout {

    /**
     * Inflating with attachToRoot true returns the root, so this holds the header itself and the
     * lookups in setBranding search its inflated children.
     */
    private lateinit var view: View

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr)
    {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // The !! throws if no Activity is found anywhere in the context chain.
        view = scanForActivity(context)!!.layoutInflater
            .inflate(R.layout.school_header, this, true)
    }

    /**
     * Loop through the context to find the calling Activity.
     */
    private fun scanForActivity(context: Context?): Activity? {
        // Unwraps ContextWrapper layers recursively until an Activity appears; null, or a context
        // that is neither an Activity nor a wrapper, ends the search with null.
        return when (context) {
            null -> null
            is Activity -> context
            is ContextWrapper -> scanForActivity(context.baseContext)
            else -> null
        }
    }

    private fun setBanner(image: ImageView, schoolId: Long, bannerId: Long, context: Context) {
        val bannerBitmap = InternalStorage.loadFromStorage(context, schoolId, bannerId, BANNER_IMAGE)

        // On a cache miss the image view stays empty, showing only its background colour, and the
        // service is asked to fetch the image by school, image id and kind.
        if (bannerBitmap == null) {
            // Banner not in internal storage, start download service
            val intentService = SchoolImagesIntentService.CreateIntent(
                context,
                schoolId,
                bannerId,
                BANNER_IMAGE
            )
            context.startService(intentService)
        }else{
            Glide.with(context)
                .asDrawable()
                .load(bannerBitmap)
                .into(image)
        }
    }

    private fun setBannerSize(image: View, context: Context) {
        val displayMetrics = DisplayMetrics()
        // This also requires an Activity context or one that wraps it.
        val windowManager = scanForActivity(context)!!.windowManager
        val display = windowManager.defaultDisplay
        display.getMetrics(displayMetrics)
        // The height is 0.28125 of the screen width; a 1080-pixel-wide display gives 303.75,
        // truncated to 303 pixels.
        val headerHeight = (displayMetrics.widthPixels * 0.28125).toInt()

        val layoutParams = image.layoutParams
        layoutParams.height = headerHeight
        image.layoutParams = layoutParams
    }

    /**
     * The colour string is expected as hex digits without the hash, for example 1A2B3C becomes
     * #1A2B3C; a string parseColor cannot read throws IllegalArgumentException, which nothing here
     * catches.
     */
    private fun setBrandingColor(view: View, color: String?) {
        // Set color based on the given string or default
        val backgroundColor = if (color != null) {
            // Convert the color code string to Color
            // Note that Color.parseColor expect "#" at the beginning.
            Color.parseColor("#$color")
        } else {
            ContextCompat.getColor(context, R.color.Default_school_header_color)
        }
        view.setBackgroundColor(backgroundColor)
    }

    private fun setLogo(image: ImageView, schoolId: Long, logoId: Long, context: Context) {
        val logo = InternalStorage.loadFromStorage(context, schoolId, logoId, LOGO_IMAGE)
        if (logo == null) {
            // Logo not in internal storage, start download service
            val intentService = SchoolImagesIntentService.CreateIntent(
                context,
                schoolId,
                logoId,
                LOGO_IMAGE
            )
            context.startService(intentService)
        }else{
            Glide.with(context)
                .asDrawable()
                .load(logo)
                .apply(RequestOptions().transform(h_2()))
                .into(image)
        }
    }

    private fun setLogoColor(view: View, color: String?) {
        val background = view.background
        // The logo view's background must be a GradientDrawable, or this cast throws.
        val gradientDrawable = background as GradientDrawable
        val borderColor = if (color != null) {
            // Convert the color code string to Color
            // Note that Color.parseColor expect "#" at the beginning.
            Color.parseColor("#$color")
        } else {
            ContextCompat.getColor(context, R.color.Default_school_header_color)
        }
        // setStroke takes its width in pixels, so the border is 3 pixels wide regardless of screen
        // density.
        gradientDrawable.setStroke(3, borderColor)
    }

    //Set the logo so that its vertical centre sits on the bottom edge of the banner
    private fun setLogoPosition(view: View, parentLayout: ViewGroup.LayoutParams) {
        val layoutParams = (view.layoutParams as ConstraintLayout.LayoutParams)
        // For example, a 303-pixel banner and a 100-pixel logo give a top margin of 253, putting
        // the logo's centre on the banner's bottom edge; both heights must be exact pixel sizes,
        // not the negative MATCH_PARENT or WRAP_CONTENT constants.
        layoutParams.topMargin = parentLayout.height - (layoutParams.height / 2)
        view.layoutParams = layoutParams
    }

    fun setBranding(schoolId: Long, schoolName: String, bannerId: Long?, logoId: Long?, brandingColor: String?){
        //Get references to the school name, the icon and the banner
        val schoolNameView = view.findViewById<TextView>(R.id.school_name)
        val schoolBanner = view.findViewById<ImageView>(R.id.banner)
        val schoolLogo = view.findViewById<ImageView>(R.id.logo_icon)

        schoolNameView.text = schoolName.trim()
        //set color for the entire header
        setBrandingColor(schoolNameView, brandingColor)
        setBrandingColor(schoolBanner, brandingColor)

        //Load the school banner from disk, if it is cached, or the network if it isn't
        if (bannerId != null) {
            // The banner is sized here, before setLogoPosition runs further down, since that
            // method reads this height.
            setBannerSize(schoolBanner, context)
            schoolBanner.setPadding(0, CommonUtilities.dpToPx(2, context).toInt(), 0, 0)
            setBanner(schoolBanner, schoolId, bannerId, context)
        }else if (logoId != null) {
            // With only a logo, the banner keeps its layout-defined size and is shown white, and
            // setLogoPosition measures the logo's offset from that size.
            schoolBanner.layoutParams = schoolBanner.layoutParams
            schoolBanner.setBackgroundColor(context.resources.getColor(R.color.white))
        }else{
            // With neither image the banner is hidden here and the logo below, leaving only the
            // name.
            schoolBanner.visibility = View.GONE
        }

        if (logoId != null) {
            setLogoPosition(schoolLogo, schoolBanner.layoutParams)
            setLogo(schoolLogo, schoolId, logoId, context)
            setLogoColor(schoolLogo, brandingColor)
        }
        else{
            schoolLogo.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Image kinds passed to both InternalStorage and SchoolImagesIntentService to say whether
         * a banner or a logo is meant.
         */
        const val BANNER_IMAGE = 0
        const val LOGO_IMAGE = 1

        /**
         * Chooses the item type from which ids are null, so bannerId null with logoId 5 gives
         * LogoOnlySchoolHeader; schoolName must be non-null in every case and brandingColor in all
         * but the simple one, or the !! throws.
         */
        fun getModel(schoolId: Long, schoolName: String?, brandingColor: String?, bannerId: Long?, logoId: Long?) : IMenuItem {
            return when {
                bannerId == null && logoId == null ->
                    SimpleSchoolHeaderItem(schoolId, schoolName!!, brandingColor)

                bannerId != null && logoId != null ->
                    FullSchoolHeaderItem(schoolId, schoolName!!, brandingColor!!, bannerId, logoId)

                bannerId == null && logoId != null ->
                    LogoOnlySchoolHeader(schoolId, schoolName!!, brandingColor!!, logoId)

                else ->
                    BannerOnlySchoolHeaderItem(schoolId, schoolName!!, brandingColor!!, bannerId!!)
            }
        }
    }
}
