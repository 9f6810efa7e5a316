/*
 * Shows a school's details screen as a RecyclerView list whose rows are header variants and a
 * details card, each chosen by the exact runtime class of an IMenuItem. getItemViewType maps the
 * item class to a row id, onCreateViewHolder builds the matching holder for that id, and
 * onBindViewHolder casts both holder and item back to those types, so the three mappings must stay
 * in step. The adapter shares its item list with whoever passed it in and refills that list in
 * place in updateData. A broadcast receiver, registered while the adapter is attached to a list,
 * redraws every row when a broadcast arrives. The details row embeds a map that is driven by hand
 * and shows a marker at the school's coordinates once the map is ready.
 */
package com.zalletor.sga.schooldetails

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zalletor.sga.R
import com.zalletor.sga.components.schoolHeader.SchoolHeader
import com.zalletor.sga.home.BannerOnlySchoolHeaderItem
import com.zalletor.sga.home.FullSchoolHeaderItem
import com.zalletor.sga.home.IMenuItem
import com.zalletor.sga.home.LogoOnlySchoolHeader
import com.zalletor.sga.home.MemberHeaderItem
import com.zalletor.sga.home.SchoolImagesIntentService
import com.zalletor.sga.home.SimpleSchoolHeaderItem
import com.zalletor.sga.recyclerViewHolders.BannerOnlySchoolHeaderViewHolder
import com.zalletor.sga.recyclerViewHolders.BaseViewHolder
import com.zalletor.sga.recyclerViewHolders.FullSchoolHeaderViewHolder
import com.zalletor.sga.recyclerViewHolders.LogoOnlySchoolHeaderViewHolder
import com.zalletor.sga.recyclerViewHolders.MemberSchoolHeaderViewHolder
import com.zalletor.sga.recyclerViewHolders.SimpleSchoolHeaderViewHolder
import com.zalletor.sga.schools.Address

import java.util.ArrayList

/**
 * menuItems is the caller's own list, not a copy, so updateData changes that list too, and any
 * outside change to it shows up on the next redraw.
 */
class SchoolDetailsAdapter(val context: Context, val fragmentManager: FragmentManager, private var menuItems: ArrayList<IMenuItem>) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Ignores the intent's contents: any broadcast it receives rebinds every row, which lets
     * header rows pick up newly loaded images.
     */
    private val imageLoadedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context:Context, intent: Intent) {
            notifyDataSetChanged()
        }
    }

    /**
     * Row ids returned by getItemViewType and switched on when creating and binding; each must be
     * distinct, and adding a row type means adding a branch in all three methods.
     */
    companion object {
        private const val FULL_SCHOOL_HEADER_ROW = 0
        private const val MEMBER_HEADER_ROW = 1
        private const val SIMPLE_SCHOOL_HEADER_ROW = 2
        private const val BANNER_ONLY_SCHOOL_HEADER_ROW = 3
        private const val LOGO_ONLY_SCHOOL_HEADER_ROW = 4
        private const val SCHOOL_DETAILS = 5
    }


    /**
     * The receiver is registered only while the adapter is set on a list; the screen unsets it
     * when its view is destroyed, so the broadcast manager keeps no closed screen's adapter.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        SchoolImagesIntentService.RegisterForImageLoadedCallBack(imageLoadedReceiver, context)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        W1.c_2.a(context).d(imageLoadedReceiver)
    }

    /**
     * Relies on getItemViewType having chosen the id from this same item's class; if the list
     * changes between the two calls without a notify, the casts throw ClassCastException.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = menuItems[position]

        when(holder.itemViewType){
            FULL_SCHOOL_HEADER_ROW->  (holder as FullSchoolHeaderViewHolder).setData(item as FullSchoolHeaderItem)
            MEMBER_HEADER_ROW->  (holder as MemberSchoolHeaderViewHolder).setData(item as MemberHeaderItem)
            SIMPLE_SCHOOL_HEADER_ROW->  (holder as SimpleSchoolHeaderViewHolder).setData(item as SimpleSchoolHeaderItem)
            BANNER_ONLY_SCHOOL_HEADER_ROW->  (holder as BannerOnlySchoolHeaderViewHolder).setData(item as BannerOnlySchoolHeaderItem)
            LOGO_ONLY_SCHOOL_HEADER_ROW->  (holder as LogoOnlySchoolHeaderViewHolder).setData(item as LogoOnlySchoolHeader)
            SCHOOL_DETAILS->  (holder as SchoolDetailsViewHolder).setData(item as SchoolDetail)
            else -> throw Exception("Unhandled item type")
        }

    }

    /**
     * The four header rows build a SchoolHeader view in code, while the member and details rows
     * inflate layouts with attachToRoot false because the RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
       return when(viewType){
            FULL_SCHOOL_HEADER_ROW-> {
                val view =  SchoolHeader(parent.context)
                FullSchoolHeaderViewHolder(view)
            }
            MEMBER_HEADER_ROW-> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.school_member_header, parent, false)
                MemberSchoolHeaderViewHolder(view)
            }
            SIMPLE_SCHOOL_HEADER_ROW-> {
                val view =  SchoolHeader(parent.context)
                SimpleSchoolHeaderViewHolder(view)
            }
            BANNER_ONLY_SCHOOL_HEADER_ROW-> {
                val view =  SchoolHeader(parent.context)
                BannerOnlySchoolHeaderViewHolder(view)
            }
            LOGO_ONLY_SCHOOL_HEADER_ROW-> {
                val view =  SchoolHeader(parent.context)
                LogoOnlySchoolHeaderViewHolder(view)
            }
            SCHOOL_DETAILS-> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.school_details, parent, false)
                SchoolDetailsViewHolder(view)
            }
           else -> throw Exception("Unhandled item type")
       }

    }

    override fun getItemCount(): Int {
        return  menuItems.count()
    }

    /**
     * Compares the exact runtime class, so a subclass of any listed item type is not matched and
     * throws, as does any other IMenuItem.
     */
    override fun getItemViewType(position: Int): Int {
        val type = menuItems[position].javaClass

        return when(type){
            SchoolDetail::class.java->SCHOOL_DETAILS
            FullSchoolHeaderItem::class.java->FULL_SCHOOL_HEADER_ROW
            SimpleSchoolHeaderItem::class.java->SIMPLE_SCHOOL_HEADER_ROW
            MemberHeaderItem::class.java->MEMBER_HEADER_ROW
            BannerOnlySchoolHeaderItem::class.java->BANNER_ONLY_SCHOOL_HEADER_ROW
            LogoOnlySchoolHeader::class.java->LOGO_ONLY_SCHOOL_HEADER_ROW
            else->throw Exception("Class not handled")
        }
    }

    /**
     * Clears first and then copies, so passing the adapter's own list in as data leaves it empty;
     * for example, with three items, clear empties the shared list and addAll then adds nothing.
     */
    fun updateData(data: ArrayList<IMenuItem>) {
        menuItems.clear()
        menuItems.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Inner so it can read the adapter's context for the placeholder string and for map
     * initialisation.
     */
    inner class SchoolDetailsViewHolder(view: View) : BaseViewHolder(view), OnMapReadyCallback {

        private val addressValue :TextView = view.findViewById(R.id.address)
        private val mobileValue : TextView = view.findViewById(R.id.mobile)
        private val emailValue : TextView = view.findViewById(R.id.email)
        private val websiteValue : TextView = view.findViewById(R.id.website)
        private val mission : TextView = view.findViewById(R.id.Mission)
        private val facebook  : ImageView = view.findViewById(R.id.facebook)
        private val twitter : ImageView = view.findViewById(R.id.twitter)
        private val mapView : MapView = view.findViewById(R.id.map)

        /**
         * Set only in onMapReady; until then setMapLocation returns without drawing.
         */
        private lateinit var mapG: GoogleMap
        /**
         * Hold the last bound coordinates, starting at 0.0, so onMapReady can place the marker for
         * a binding that happened before the map was ready.
         */
        private var latitude = 0.0
        private var longitude = 0.0


        /**
         * A MapView needs onCreate before getMapAsync and onResume before it draws; a null bundle
         * means no saved map state is restored. onMapReady is called back later with the map.
         */
        init{
            val mapV = mapView as MapView
            mapV.onCreate(null)
            mapV.getMapAsync(this)
            mapV.onResume()
        }


        fun setData(detail: SchoolDetail){

            // A details item without an address throws NullPointerException here; the other fields
            // below may be null or blank and fall back instead.
            val address = detail.address!!

            val addressString = appendAddressString(address)


            addressValue.text = localiseData(addressString)
            mobileValue.text = localiseData(detail.mobile)
            emailValue.text = localiseData(detail.email)
            websiteValue.text = localiseData(detail.website)

            mission.text = detail.mission
            // The map is hidden when there are no coordinates and shown again when a later
            // binding has them.
            if(detail.latLong != null) {
                mapView.visibility = View.VISIBLE
                 latitude = detail.latLong!!.latitude
                 longitude = detail.latLong!!.longitude
                setMapLocation(latitude, longitude)
            }
            else
                mapView.visibility = View.GONE

            // Null or blank links hide their icon; the click listeners are still set below, and
            // navigateToLink ignores such links anyway.
            facebook.visibility = if(detail.facebookLink == null || detail.facebookLink!!.isBlank()) View.GONE else View.VISIBLE
            twitter.visibility = if(detail.twitterLink == null || detail.twitterLink!!.isBlank()) View.GONE else View.VISIBLE
            mission.visibility =  if(detail.mission == null || detail.mission!!.isBlank()) View.GONE else View.VISIBLE

            // Linkify turns phone numbers, emails, web addresses and similar text into URLSpans,
            // which stripUnderlines then replaces.
            if(!mobileValue.text.isNullOrBlank()) {
                Linkify.addLinks(mobileValue, Linkify.ALL)
                stripUnderlines(mobileValue)
            }

            if(!emailValue.text.isNullOrBlank()) {
                Linkify.addLinks(emailValue, Linkify.ALL)
                stripUnderlines(emailValue)
            }

            if(!websiteValue.text.isNullOrBlank()) {
                Linkify.addLinks(websiteValue, Linkify.ALL)
                stripUnderlines(websiteValue)
            }

            // Listeners are set on every bind so a recycled row opens the links of the detail it
            // now shows, not an earlier one.
            facebook.setOnClickListener(SchoolDetailClickListener(this, detail, 0))
            twitter.setOnClickListener(SchoolDetailClickListener(this, detail, 1))

        }

        /**
         * Takes the coordinates as separate doubles so onMapReady can replay the stored latitude
         * and longitude.
         */
        private fun setMapLocation(lat : Double, lng : Double) {

            if(!::mapG.isInitialized)
                return

            // Removes the marker left by a previous binding of this recycled holder before the new
            // one is added.
            mapG.clear()

            val position = LatLng(lat, lng)

            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                position,
                  17f
            )
            mapG.moveCamera(cameraUpdate)

            mapG.addMarker(MarkerOptions().apply{
                position(LatLng(lat, lng))
            })

            mapG.mapType = GoogleMap.MAP_TYPE_NORMAL
        }

        /**
         * Runs after getMapAsync completes, possibly after setData; it stores the map and then
         * draws whatever coordinates the last binding left, or 0.0, 0.0 if none had coordinates
         * yet.
         */
        override fun onMapReady(mapThis: GoogleMap) {

            mapG = mapThis

            MapsInitializer.initialize(context)

            setMapLocation(latitude, longitude)
        }

        /**
         * Copies the text into a SpannableString and swaps each URLSpan for a NoUnderlineUrlSpan
         * with the same url, start and end, then writes the copy back so the TextView shows the
         * replacement spans.
         */
        private fun stripUnderlines(textView: TextView) {
            val s = SpannableString(textView.text)
            val spans = s.getSpans(0, s.length, URLSpan::class.java)
            for (span in spans) {
                val start = s.getSpanStart(span)
                val end = s.getSpanEnd(span)
                s.removeSpan(span)
                val rawUrl = span.url
                val urlSpan = NoUnderlineUrlSpan(rawUrl)
                s.setSpan(urlSpan, start, end, 0)
            }
            textView.text = s
        }

        /**
         * Null or blank links do nothing; otherwise the link is handed to Android as an
         * ACTION_VIEW intent through the row's own context, so whichever app handles the URI opens
         * it.
         */
        private fun navigateToLink(link: String?){
            if(link != null && !link.isBlank()){
                val uri = Uri.parse(link)
                val  pageIntent = Intent(Intent.ACTION_VIEW, uri)
                itemView.context.startActivity(pageIntent)
            }
        }

        fun openFacebook(holder: SchoolDetailsViewHolder, detail: SchoolDetail, view:View){
            navigateToLink(detail.facebookLink)
        }

        fun openTwitter(holder: SchoolDetailsViewHolder, detail: SchoolDetail, view:View){
            navigateToLink(detail.twitterLink)
        }

        /**
         * Swaps null or blank values for the not_provided string, so each contact field always
         * shows some text.
         */
        private fun localiseData(value: String?) : String{
            return if(value == null || value.isBlank())
                this@SchoolDetailsAdapter.context.getString(R.string.not_provided)
            else
                value
        }

        /**
         * Joins the non-blank parts with newlines in the order line one, line two, city, county,
         * postcode; for example "1 High St", blank, "Leeds", blank, "LS1" gives "1 High
         * St\nLeeds\nLS1". An all-blank address yields an empty string, which localiseData then
         * replaces.
         */
        private fun appendAddressString(address: Address) : String{
            var addressString = ""
            addressString = if(!address.lineOne.isBlank()) address.lineOne  else ""
            addressString = if(!address.lineTwo.isBlank()) addressString + "\n" + address.lineTwo else addressString
            addressString = if(!address.city.isBlank()) addressString + "\n" + address.city else addressString
            addressString = if(!address.county.isBlank()) addressString + "\n" + address.county else addressString
            addressString = if(!address.postcode.isBlank()) addressString + "\n" + address.postcode else addressString

            return addressString
        }
    }
}
