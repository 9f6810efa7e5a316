/*
 * Draws a school header in Compose: an optional gallery image or a translucent branding-coloured
 * strip, a circular logo, and a row with the school name. Images load through Glide in MyImage,
 * and each request carries a bearer token read from PreferencesManager. Before the logo is drawn,
 * SchoolHeader runs detectImageExists on the IO dispatcher and pushes the HTTP status into a
 * shared flow, which it collects as state. The logo and strip appear only while that status equals
 * 200, and screenSize, set by the chosen branch, both sizes the top area and pushes the name row
 * down.
 */
package com.zalletor.sga.simsParent.shared

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import com.zalletor.sga.login.SchoolInformation
import com.zalletor.sga.simsParent.models.mocks.MockHomeViewModel
import com.zalletor.sga.validation.PreferencesManager

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun MyImage(url: String, modifier: Modifier, graphicsLayer: Boolean) {
    val context = LocalContext.current
    // The ImageView is remembered, so the same view survives recompositions and is the one the
    // AndroidView factory hands back.
    val imageView = remember { AppCompatImageView(context, null) }
    // Cleared by onLoadFailed; once it is false, the modifier below shrinks the view to zero size.
    val isVisible = remember { mutableStateOf(true) }

    // Seeded from graphicsLayer only on first composition, because remember has no key, so later
    // argument changes are ignored; it decides whether circleCrop is applied.
    val mutableRequestOptions = remember { mutableStateOf(graphicsLayer) }

    val coroutineScope = rememberCoroutineScope()

    // Define the GlideUrl with the Authorization header
    val glideUrl = GlideUrl(
        url,
        LazyHeaders.Builder()
            .addHeader("Authorization", "Bearer ${PreferencesManager(context).accessToken}")
            .build()
    )

    // These settings are reapplied on every recomposition; CENTER_CROP fills the bounds and trims
    // what overflows.
    imageView.apply {
        adjustViewBounds = true
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    if (url.isNotBlank())    //Only proceed further when there is a url.
    {
        AndroidView(
            factory = { imageView },
            modifier = modifier.then(if (!isVisible.value) Modifier.requiredSize(0.dp) else Modifier),
            update = { view ->

                coroutineScope.launch {
                    // The listener reacts only to failure; returning false from both callbacks
                    // lets Glide go on with its default handling of the target.
                    val glide = object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // If the image fails to load, hide it and drop the circle crop
                            isVisible.value = false
                            // Writing both states triggers a recomposition that collapses the
                            // view, and any later update builds the request without circleCrop.
                            mutableRequestOptions.value = false
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // This is called right before the image gets rendered on screen
                            return false
                        }
                    }

                    // The request is built inside a coroutine launched on each update, so every
                    // update starts a fresh load into the same view.
                    val request = Glide.with(context).load(glideUrl).listener(glide)
                    if (mutableRequestOptions.value) {
                        request.circleCrop().into(view)
                    } else {
                        request.into(view)
                    }
                }
            },
        )
    }
}

@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun SchoolHeader(
    information: SchoolInformation?,
    imageWithColor: Pair<String, String?>
) {

    Column {
        // Serves both as the gallery image height and as the name row's top padding: 100 dp with a
        // gallery image, 58 dp with the branding strip, 0 dp otherwise.
        var screenSize = 100.dp

        // Receives the status code from the logo check, which is collected below as logoExists.
        val logoExistsFlow = remember { MutableSharedFlow<Int>(200) }

        val context = LocalContext.current

        // The gallery image name is taken from the first value of the pair when it is not blank
        var imagePath = ""
        // The condition does not depend on attempt, so the first pass decides: a non-blank first
        // value is taken and the loop breaks, otherwise all three passes leave imagePath empty.
        for (attempt in 3 until 6) {
            if (imageWithColor.first.isNotBlank()) {
                imagePath = imageWithColor.first
                break
            }
        }

        val branding: String? = imageWithColor.second

        var logoUrl = ""

        var galleryImage = ""

        // Without school information both prefixes stay empty, and the logoid checks below keep
        // the logo and strip off.
        if (information != null) {
            galleryImage =
                "https://school-images.example/api/v1/SchoolGallery/${information.schoolGuid}/"
            logoUrl =
                "https://school-images.example/api/v1/SchoolLogo/${information.schoolGuid}/"
        }


        // Keyed on Unit, the check runs once each time the header enters composition. It blocks on
        // network I/O, so it runs on Dispatchers.IO; an IOException leaves the flow without a new
        // value.
        LaunchedEffect(Unit) {
            if (information?.logoid != null) {
                try {
                    logoExistsFlow.emit(
                        withContext(Dispatchers.IO) {
                            detectImageExists(
                                URL(
                                    "${logoUrl}${information.logoid}/2"
                                ), context
                            )
                        }
                    )
                } catch (e: IOException) {
                }
            }
        }

        // Starts at 200, so the logo is shown until the check reports a different code; a 404, for
        // example, hides both the logo and the strip.
        val logoExists = logoExistsFlow.collectAsState(initial = 200).value


        Box(
            contentAlignment = Alignment.Center
        ) {
            val cardShape = RectangleShape

            /************ BACKGROUND GRADIENT  */

            if (imagePath != "") {
                // A gallery image takes precedence; its URL is the school's gallery prefix
                // followed by the image name, drawn without the circle crop.
                MyImage(
                    url = "${galleryImage}${imagePath}",
                    modifier =
                        Modifier.fillMaxWidth()
                            .size(screenSize)
                            .zIndex(4f)
                            .fillMaxSize(),
                    graphicsLayer = false
                )
            } else {
                // With no gallery image, a 58 dp strip in the branding colour at 40% alpha is
                // drawn only when the logo is present.
                if (information?.logoid != null && logoExists == 200) {
                    screenSize = 58.dp

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .zIndex(4f)
                            .height(screenSize)
                            .graphicsLayer(alpha = 0.4f, clip = true)
                            .background(
                                Color(ColorSelectorKt.getBrandingColorFromName(branding ?: "")),
                                shape = cardShape
                            )
                    )
                } else {
                    // No gallery image and no logo, so the name row gets no top padding.
                    screenSize = 0.dp
                }
            }

            /************ LOGO */
            var logoIndezSize = 80.dp

            // BiasAlignment runs from -1 to 1 on each axis, so 0.9 and 0.6 place the 80 dp circle
            // near the end edge and below the vertical centre of the Box.
            if (information?.logoid != null && logoExists == 200) {
                MyImage(
                    url = "${logoUrl}${information.logoid}" + "/2",
                    modifier = Modifier
                        .zIndex(4f)
                        .align(BiasAlignment(0.9f, 0.6f))
                        .border(
                            width = 2.dp,
                            brush = SolidColor(Color(ColorSelectorKt.getBrandingColorFromName(branding ?: ""))),
                            shape = CircleShape
                        ).width(logoIndezSize)
                        .height(logoIndezSize),
                    graphicsLayer = true
                )
            }

            // The background comes after the top padding, so the padded area stays uncoloured and
            // the branding colour starts below the image or strip; a null branding is passed on as
            // an empty name.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
                    .padding(top = screenSize)
                    .background(Color(ColorSelectorKt.getBrandingColorFromName(branding ?: "")), shape = cardShape)
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                Text(
                    text = information?.schoolName ?: "",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W500,
                    lineHeight = 24.sp
                )


                Spacer(modifier = Modifier.width(8.dp))
            }
        }
    }
}

/**
 * Previews the first mock school with an empty image name and branding, so the header takes the
 * no-gallery path.
 */
@Composable
@Preview
fun SchoolHeaderPreview() {
    return SchoolHeader(
        information = MockHomeViewModel(null).schoolsInformationValue.firstOrNull(),

        imageWithColor = Pair("", "")
    )
}




/**
 * Returns the raw HTTP status of an authenticated GET, and callers treat 200 as the image
 * existing; network errors reach the caller as IOException.
 */
@Throws(IOException::class)
fun detectImageExists(url: URL, context: Context): Int {
    // The cast only succeeds for URLs whose connection is an HttpURLConnection, such as http and
    // https.
    val httpURLConnection: HttpURLConnection = url.openConnection() as HttpURLConnection

    httpURLConnection.setRequestProperty(
        "Authorization",
        "Bearer ${PreferencesManager(context).getAccessToken()}"
    )

    httpURLConnection.requestMethod = "GET"
    // disconnect sits in finally, so the connection is released whether responseCode returns or
    // throws.
    try {
        httpURLConnection.connect()
        return httpURLConnection.responseCode
    } finally {
        httpURLConnection.disconnect()
    }
}
