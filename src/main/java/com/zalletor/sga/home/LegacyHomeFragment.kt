package com.zalletor.sga.home

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.z0_2
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.JsonObject
import com.zalletor.sga.R
import com.zalletor.sga.SGACommon
import com.zalletor.sga.clubs.sessionbooking.ClickDispatchListener
import com.zalletor.sga.common.DataSecurity
import com.zalletor.sga.tabnavigation.MainActivity

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * Fragment that displays a list of menu items
 */
@Deprecated("Legacy home screen")
class LegacyHomeFragment : Fragment() {

    private var bundle: Bundle? = null
    private var mMenuStatusView: View? = null
    private var mMenuView: View? = null
    private var subMenu: String? = null
    private var menuItem: LegacyMenuItem? = null
    private var sgaInstance: SGACommon? = null
    private var testMenu: List<IMenuItem>? = null
    private var m_handler: Handler? = null // Used for timed updates of Menu
    private val m_interval = 2 * 60 * 1000 // Set interval of 2 minutes for Menu updating (2min * 60sec * 1000ms/sec)
    private var repeatFlag: Boolean = false // Used to check whether the repeating task has already been started
    private var myLegacyMenuObject: LegacyMenu? = null
    private var mCallWebServiceTask: RetrieveMenuJsonTask? = null
    internal val okHttpClient: OkHttpClient by lazy { OkHttpClient() }

    /**
     * Each run fetches at once and then posts itself again, so every call to run adds another
     * chain of updates. Without a handler, it runs only once.
     */
    var mStatusChecker: Runnable = object : Runnable {
        override fun run() {
            updateMenu() // This runs the task to get and parse new JSON Objects
            if (m_handler != null) {
                // Schedule the next update
                m_handler!!.postDelayed(this, m_interval.toLong())
            }
        }
    }

    /**
     * When the item is clicked, the fragment for its action is opened
     */
    private fun buildMenuItem(convertView: View, menuAction: String, title: String?) {

        convertView.setOnClickListener(ClickDispatchListener(menuAction, title, this, 1))
    }

    /**
     * When a gatewaylink is clicked, the link is opened in an external app
     */
    private fun buildGatewayLink(convertView: android.view.View, optionAction: String) {

        val titleText = convertView.findViewById<android.widget.TextView>(R.id.title)
        titleText.ellipsize = android.text.TextUtils.TruncateAt.END
        titleText.setLines(1)
        val subtitleText = convertView.findViewById<android.widget.TextView>(R.id.subtitle)
        subtitleText.ellipsize = android.text.TextUtils.TruncateAt.END
        subtitleText.setLines(1)

        convertView.setOnClickListener {
            // Get URL of link from optionAction
            val url = getLinkUrl(optionAction)

            // Check that URL is valid
            val uri = Uri.parse(url)
            // A link that does not parse as a valid URL is ignored on click, with no message.
            if (URLUtil.isValidUrl(uri.toString())) {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }

    private fun getLinkUrl(url: String) : String {
        val linkString = url
        return linkString.substring(12) // Get the URL by removing the token GatewayLink- from the string
    }

    private fun populateMenuListView(convertView: View?, myLegacyMenuObject: LegacyMenu?) {
        val tableLayout = convertView!!.findViewById<LinearLayout>(R.id.menu_list_view)
        tableLayout.removeAllViews()

        if (myLegacyMenuObject!!.menuItems.isNotEmpty()) {

            val txtNoData = convertView.findViewById<TextView>(R.id.no_data_message)
            txtNoData.visibility = View.GONE

            val numItems = myLegacyMenuObject.menuItems.size
            for (i in 0 until numItems) {
                // The menuItem field is updated on every row because createRow receives it. The
                // row also needs lastItem to style the final entry.
                menuItem = myLegacyMenuObject.menuItems[i] as LegacyMenuItem
                val lastItem = i == myLegacyMenuObject.menuItems.size - 1

                val row = MenuRowFactory.createRow(convertView, menuItem, lastItem)

                tableLayout.addView(row)
                val menuItem = myLegacyMenuObject.menuItems[i] as LegacyMenuItem

                // Check if action of menu item is not null, as empty ones may have been observed as such
                // The action is non-nullable, so a JSON null arrives as the string "null"
                if (menuItem.action != "null") {
                    val action = menuItem.action
                    if (action.startsWith("GatewayLink-")) {      // Gateway Links
                        this.buildGatewayLink(row!!, action)
                    }
                    else {      // Dispatch
                        this.buildMenuItem(row!!, action, menuItem.title)
                    }
                } else {
                    // Rows whose action arrived as JSON null get no click listener and a
                    // transparent background.
                    row.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        } else {
            // Arguments are present only when the fragment was opened as a submenu, so an empty
            // submenu gets its own message.
            if (bundle != null) {
                tableLayout.visibility = android.view.View.GONE
                val txtNoData = convertView.findViewById<TextView>(R.id.no_data_message)
                txtNoData.visibility = android.view.View.VISIBLE
                txtNoData.text = getString(R.string.no_hidden_menu_message)
            } else {
                tableLayout.visibility = android.view.View.GONE
                val txtNoData = convertView.findViewById<TextView>(R.id.no_data_message)
                txtNoData.visibility = android.view.View.VISIBLE
                txtNoData.text = getString(R.string.no_menu_message)
            }
        }
    }

    private fun startRepeatingTask() {
        this.mStatusChecker.run()
    }

    private fun stopRepeatingTask() {
        if (m_handler != null) {
            // removeCallbacks drops every pending post of this Runnable, so one call stops all
            // chains.
            m_handler!!.removeCallbacks(this.mStatusChecker)
        }
    }

    fun determineLayout(myLegacyMenuObject: LegacyMenu?, v: View?) {

        val titleText = v!!.findViewById<TextView>(R.id.legacy_title)
        val subtitleText = v.findViewById<TextView>(R.id.legacy_subtitle)
        val subtitle2Text = v.findViewById<TextView>(R.id.legacy_subtitle2)
        val tableLayout = v.findViewById<LinearLayout>(R.id.menu_list_view)

        // Labels are chosen in this order: extra subtitle, then subtitle, then title. An extra
        // subtitle shows the subtitle label even when subtitle is null.
        if (myLegacyMenuObject!!.extraSubtitle != null) { // If we have a menu with a title, subtitle and extra subtitle
            Log.i("Menu", "We have a menu with a subtitle and extra subtitle")
            // Clear any existing views, i.e. if we have extra subtitle selected, then subtitle, it will add two identical subtitle views onto the layout
            if (tableLayout.childCount > 0) {
                tableLayout.removeAllViews()
            }
            // Populate the text views with their respective labels
            titleText.text = myLegacyMenuObject.title
            subtitleText.text = myLegacyMenuObject.subtitle
            subtitle2Text.text = myLegacyMenuObject.extraSubtitle
            titleText.visibility = View.VISIBLE
            subtitleText.visibility = View.VISIBLE
            subtitle2Text.visibility = View.VISIBLE
            tableLayout.visibility = View.VISIBLE
            this.populateMenuListView(v, myLegacyMenuObject)

        } else if (myLegacyMenuObject.subtitle != null) { // If we have a menu with a title and subtitle
            Log.i("Menu", "We have a menu with a subtitle")
            // Clear any existing views, i.e. if we have extra subtitle selected, then subtitle, it will add two identical subtitle views onto the layout
            if (tableLayout.childCount > 0) {
                tableLayout.removeAllViews()
            }
            // Populate the text views with their respective labels and adjust visibility, can remove the second subtitle if there
            titleText.text = myLegacyMenuObject.title
            subtitleText.text = myLegacyMenuObject.subtitle
            titleText.visibility = View.VISIBLE
            subtitleText.visibility = View.VISIBLE
            subtitle2Text.visibility = View.GONE
            tableLayout.visibility = View.VISIBLE
            this.populateMenuListView(v, myLegacyMenuObject)

        } else if (myLegacyMenuObject.title != null) { // If we have a menu with a title
            Log.i("Menu", "We have a menu with a title")
            // Clear any existing views, i.e. if we have extra subtitle selected, then subtitle, it will add two identical subtitle views onto the layout
            if (tableLayout.childCount > 0) {
                tableLayout.removeAllViews()
            }
            // Populate the title text view with their respective labels
            titleText.text = myLegacyMenuObject.title
            titleText.visibility = View.VISIBLE
            subtitleText.visibility = View.GONE
            subtitle2Text.visibility = View.GONE
            tableLayout.visibility = View.VISIBLE
            this.populateMenuListView(v, myLegacyMenuObject)

        } else { // We have a basic menu
            // Menu has no other labels apart from the menu list view to place the items in a list
            Log.i("Menu", "We have a basic menu")
            // Clear any existing views, i.e. if we have extra subtitle selected, then subtitle, it will add two identical subtitle views onto the layout
            if (tableLayout.childCount > 0) {
                tableLayout.removeAllViews()
            }
            // Remove all unused labels
            titleText.visibility = View.GONE
            subtitleText.visibility = View.GONE
            subtitle2Text.visibility = View.GONE
            tableLayout.visibility = View.VISIBLE
            this.populateMenuListView(v, myLegacyMenuObject)
        }
    }

    /**
     * The inner task holds a reference to this fragment until it finishes.
     */
    @SuppressLint("StaticFieldLeak")
    inner class RetrieveMenuJsonTask : AsyncTask<Void, Void, Boolean>() {

        var jsonResult: JSONObject? = null

        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: Void?): Boolean {
            try {
                val url = SGACommon.getServiceUrl(false) + "menu"
                val jsonRequestParams = JsonObject()
                // When subMenu is null, Gson stores a JSON null, so the request body carries
                // "subMenu": null.
                jsonRequestParams.addProperty("subMenu", subMenu)

                val body = jsonRequestParams.toString().toRequestBody(SGACommon.MEDIA_TYPE)

                val request = Request.Builder().url(url).post(body).build()

                // use closes the response on every path, including the early return.
                okHttpClient.newCall(request).execute().use { response ->

                    if (response.code == 409) {
                        // A 409 tells MainActivity that the device registration token is no longer
                        // accepted.
                        Log.d("Conflict", "Status 409  - ${this}")
                        val intent = Intent(MainActivity.UNREGISTERED_DEVICE_TOKEN)
                        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
                        return false
                    }

                    if (response.isSuccessful) {
                        val body = response.body?.string()
                        // A missing body makes jsonObject null. The !! below then throws, and the
                        // catch returns true.
                        val jsonObject = if (body == null) null else JSONObject(body)
                        Log.d("Menu", "We have received JSON data from the web service")
                        readJSON(jsonObject!!)
                    }
                }
            } catch (e: Exception) {
                z0_2.w(e)
                return true
            }

            return true
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(hasError: Boolean?) {
            // doInBackground returns false only for a 409. It returns true both after a successful
            // save and after any exception. So in every case except a 409, the screen is redrawn
            // from whatever the cache file holds.
            if (hasError!!) {
                if (mMenuStatusView!!.isShown) {
                    (activity as MainActivity).loading(shouldShow = false)
                }
                // This field is cleared only in this branch. After a 409 it stays set, and
                // updateMenu starts no further request.
                mCallWebServiceTask = null

                Log.i("Menu", "Updating the menu screen with the new data.")
                try {
                    // Reading back the file that readJSON wrote is safe here. onPostExecute runs
                    // only after doInBackground, including its encrypt call, has finished.
                    val myLegacyMenuObject = DataSecurity.decrypt(activity!!.applicationContext, getFilename()) as LegacyMenu
                    determineLayout(myLegacyMenuObject, mMenuView)
                } catch (c: Exception) {
                    z0_2.w(c)
                }

                if (isResumed) repeatFlag = true // Mark the repeating task as started
            }
        }
    }

    /**
     * Only one request is in flight at a time. The field is set here and cleared in onPostExecute.
     */
    internal fun updateMenu() {
        // Only start a new request when none is running

        if (mCallWebServiceTask == null) {
            Log.d("Menu", "I HAVE BEEN UPDATED!")

            mCallWebServiceTask = RetrieveMenuJsonTask()
            mCallWebServiceTask!!.execute(null)
        }
    }

    internal fun getFilename(): String {
        // Each submenu has its own cache file. For example, "events" gives "menu-events.dat", and
        // null or "" gives "menu.dat".
        return if (subMenu != null && subMenu != "") "menu-" + subMenu + ".dat" else "menu.dat"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Set the screen title
        requireActivity().title = "School Gateway"

        // Retrieve the arguments passed in
        bundle = arguments
        if (bundle != null) {
            subMenu = bundle!!.getString("subMenu")

            val pageTitle: String? = bundle!!.getString("pageTitle")
            if (pageTitle != null) {
                requireActivity().setTitle(pageTitle)
            }
        }

        sgaInstance = requireActivity().applicationContext as SGACommon
        testMenu = ArrayList()

        mMenuView = inflater.inflate(R.layout.fragment_menu, container, false)
        mMenuStatusView = mMenuView!!.findViewById(R.id.menu_load_status)

        // With a cached menu, the screen is drawn from the file right away and then refreshed from
        // the server. Without one, the labels stay invisible and the loading indicator shows until
        // the first response.
        if (requireActivity().applicationContext.getFileStreamPath(getFilename()).exists()) {
            try {
                myLegacyMenuObject = DataSecurity.decrypt(requireActivity().applicationContext, getFilename()) as LegacyMenu?
                determineLayout(myLegacyMenuObject, mMenuView)
            } catch (c: Exception) {
                z0_2.w(c)
            }

            // Handler() binds to the looper of the calling thread, here the main thread. Both the
            // posted updates and AsyncTask.execute therefore start on the UI thread.
            m_handler = Handler() // Create a handler to recursively call our Runnable to update the layout on a timed event.
            startRepeatingTask()
            repeatFlag = true // Mark the repeating task as started, as we have updated our layout.

        } else {
            val titleText = mMenuView!!.findViewById<TextView>(R.id.legacy_title)
            val subtitleText = mMenuView!!.findViewById<TextView>(R.id.legacy_subtitle)
            val subtitle2Text = mMenuView!!.findViewById<TextView>(R.id.legacy_subtitle2)
            val tableLayout = mMenuView!!.findViewById<LinearLayout>(R.id.menu_list_view)
            titleText.visibility = View.INVISIBLE
            subtitleText.visibility = View.INVISIBLE
            subtitle2Text.visibility = View.INVISIBLE
            tableLayout.visibility = View.INVISIBLE

            m_handler = Handler() // Create a handler to recursively call our Runnable to update the layout on a timed event.
            (activity as MainActivity).loading(shouldShow = true)
            startRepeatingTask()
        }

        return mMenuView
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Both pause and stop end the timer. The next onResume restarts it with an immediate
        // fetch.
        stopRepeatingTask()
        repeatFlag = false
    }

    override fun onStop() {
        super.onStop()
        stopRepeatingTask()
        repeatFlag = false
    }

    override fun onResume() {
        super.onResume()

        // The flag stops a second chain from starting when onResume follows a start that has
        // already happened.
        if(!repeatFlag) {
            startRepeatingTask()
            repeatFlag = true
        }
    }

    fun readJSON(jsonObject: JSONObject) {
        // Reset menu
        testMenu = ArrayList()

        var extraDetails = ArrayList<ExtraDetail>()

        // Declare the variables
        var title: String? = null
        var subtitle: String? = null
        var subtitle2: String? = null

        try
        {
            Log.i("Menu", "Deserialising JSONObject")

            // Parse the JSON data for the menu and the title, subtitle and subtitle2 labels
            title = if (jsonObject.has("Title")) jsonObject.getString("Title") else null
            // Unlike Title and SubTitle2, a JSON null here is treated as absent. getString would
            // otherwise return the text "null".
            subtitle = if (jsonObject.has("SubTitle") && !jsonObject.isNull("SubTitle")) jsonObject.getString("SubTitle") else null
            subtitle2 = if (jsonObject.has("SubTitle2")) jsonObject.getString("SubTitle2") else null
            val options = jsonObject.getJSONArray("Options")
            val menuItemTitleLocalisation = MenuLocalisation(sgaInstance!!)

            // Option Actions
            // Loop through the menu items
            for (i in 0 until options.length()) {
                // Retrieve each menu item object within the menu
                val obj = options.getJSONObject(i)

                // Loop through each object and retrieve any extra details listed within the options of each object
                if (obj.getString("ExtraDetails") !== "null") {
                    val extraDetailsArray = obj.getJSONArray("ExtraDetails")
                    // Loop through each extra detail, and retrieve it's information
                    for (x in 0 until extraDetailsArray.length()) {
                        val extraDetailsObj = extraDetailsArray.get(x) as JSONObject
                        var description: String? = null
                        if (extraDetailsObj.has("Description")) {
                            description = extraDetailsObj.getString("Description")
                        }

                        val typeValue: Int? = if (extraDetailsObj.has("Type")) extraDetailsObj.getInt("Type") else null
                        var type: NotificationType?
                        var hideGreenDot = false
                        var value: String? = null

                        // A missing "Type" throws here. That ends parsing of this and every later
                        // option.
                        type = NotificationType.fromInt(typeValue!!)
                        if (extraDetailsObj.has("HideGreenDot")) { hideGreenDot = extraDetailsObj.getBoolean("HideGreenDot")}
                        if (extraDetailsObj.has("Value")) value = extraDetailsObj.getString("Value")
                        val labelText = menuItemTitleLocalisation.get(type!!, value)

                        // Create the extra detail object and add it into a list
                        val extraDetail = ExtraDetail(labelText, hideGreenDot, value)
                        extraDetails.add(extraDetail)
                    }
                }

                var menuNote: String? = null
                if (obj.getString("Detail") !== "null") {
                    menuNote = obj.getString("Detail")
                }

                // An option without a subtitle must have "Action", or getString throws and parsing
                // stops.
                if (!obj.has("SubTitle") || obj.isNull("SubTitle")) {
                    // If the menu item has no subtitle, create a basic menu item with a title and action
                    val localisedMenuItemTitle = menuItemTitleLocalisation.getItemTitle(obj.getString("Title"))
                    val action = obj.getString("Action")
                    Log.i("Menu", "We have a basic menu option with title")
                    Log.d("Menu", "Title: $localisedMenuItemTitle Subtitle: null Action: $action Extra Details: $extraDetails" + "Detail: $menuNote")
                    (testMenu as ArrayList<IMenuItem>).add(LegacyMenuItem(localisedMenuItemTitle, null, action, menuNote, extraDetails))
                } else {
                    if (obj.has("Action")) {
                        val localisedMenuItemTitle = menuItemTitleLocalisation.getItemTitle(obj.getString("Title"))
                        val localisedMenuItemSubtitle = obj.getString("SubTitle")
                        val menuItemAction = obj.getString("Action")

                        Log.i("Menu", "We have a menu option with subtitle")
                        Log.d("Menu", "Title: $localisedMenuItemTitle Subtitle: $localisedMenuItemSubtitle Action: $menuItemAction Extra Details: $extraDetails" + "Detail: $menuNote")
                        (testMenu as ArrayList<IMenuItem>).add(LegacyMenuItem(localisedMenuItemTitle, localisedMenuItemSubtitle, menuItemAction, menuNote, extraDetails))
                    } else {
                        val localisedMenuItemTitle = menuItemTitleLocalisation.getItemTitle(obj.getString("Title"))
                        val subTitle = obj.getString("SubTitle")
                        val action = ""
                        Log.i("Menu", "We have a non-clickable menu option with title")
                        Log.d("Menu", "Title: $localisedMenuItemTitle Subtitle: $subTitle Action: null Extra Details: $extraDetails" + "Detail: $menuNote")
                        (testMenu as ArrayList<IMenuItem>).add(LegacyMenuItem(localisedMenuItemTitle, subTitle, action, menuNote, extraDetails))
                    }
                }

                // Reset menu object options
                extraDetails = ArrayList()
            }

        } catch (e: Exception) {
            // On a parse error, the items and labels read so far are still saved below. This
            // replaces the previous cache file.
            z0_2.w(e)
        }

        // After setting up the artefacts of the menu, create a menu object and place what we have just created inside it.
        val myLegacyMenuObject = LegacyMenu(title, subtitle, subtitle2, testMenu as ArrayList<IMenuItem>)

        Log.i("Menu", "Saving our Menu object")

        // Pass our Menu object into a file to store it
        DataSecurity.encrypt(myLegacyMenuObject, requireActivity().applicationContext, getFilename())
    }

    companion object {
        @JvmStatic
        fun onMenuItemClicked(menuAction: String, title: String?, fragment: LegacyHomeFragment, view: View?) {
            val fragmentToShow = LegacyMenuActionFragmentFactory.selectFragment(menuAction, title, fragment.context)

            // The back stack entry is named by the bookmark for this action. A later pop by that
            // name returns here.
            val ft = fragment.requireFragmentManager().beginTransaction()
            ft.replace(fragment.id, fragmentToShow)
            val selectBookMark = LegacyMenuActionFragmentFactory.selectBookMark(menuAction)
            ft.addToBackStack(selectBookMark)
            ft.commit()
        }
    }
}
