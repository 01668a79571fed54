/*
 * Fetches an Instagram post from a URL the user types or pastes and shows it in a result card,
 * from which it can be downloaded. A check click trims the URL and queues a Volley GET for its
 * JSON form. The response goes through onPostLoaded, which gates private posts, then
 * parseShortcodeMedia, which builds a MediaResponse, then showPost, which copies it into the
 * Parcelable postData and wires the carousel, its counter and its page indicator. The download
 * button hands postData to DownloadDialogFragment. onCreateView must run before any response
 * arrives, because it binds the views and creates the lateinit parser.
 */
package app.ui.history

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager
import androidx.fragment.app.Fragment
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.bumptech.glide.Glide
import c.c.a.b_2 as IndicatorPageListener
import c.f.b.b.a_2
import app.model.media.MediaSelection
import app.model.media.Post
import app.model.media.MediaUrl
import app.model.media.MediaResponse
import app.ui.download.DownloadDialogFragment
import app.ui2.MediaPagerAdapter
import app.ads.AdManager
import app.task.AppServices
import app.task.SessionManager
import app.task.CaptionParser
import com.chahinem.pageindicator.PageIndicator
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jackandphantom.circularimageview.RoundedImage
import com.drarerix.cloves.instasaver.R
import com.drarerix.cloves.instasaver.admob.nativeAd.MyTemplateView
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

/**
 * Handles clicks for three views itself (get-link, check and download), so each is registered with
 * this fragment in onCreateView.
 */
class PostFetchFragment : Fragment(), View.OnClickListener{

    /**
     * Starts at 500 and is overwritten by whatever status the last request's response or network
     * error carried.
     */
    var statusCode = 500
    /**
     * The Parcelable handed to the download dialog; it stays an empty Post until showPost fills
     * it, so a download click before any fetch passes that empty object.
     */
    var postData = Post()
    lateinit var parser: CaptionParser
    /**
     * Holds the last MediaResponse built by either parse method, including a partly filled one
     * when parsing stopped on an exception.
     */
    var currentPost: MediaResponse? = null

    var carouselAdapter: MediaPagerAdapter? = null
    var progressDialog: ProgressDialog? = null
    var getLinkButton: ImageButton? = null
    var urlInput: EditText? = null
    var checkButton: Button? = null
    var resultCard: CardView? = null
    var carouselPager: ViewPager? = null
    var pageIndicator: PageIndicator? = null
    var downloadButton: FloatingActionButton? = null
    var profileImage: RoundedImage? = null
    var errorText: TextView? = null
    var fullNameText: TextView? = null
    var usernameText: TextView? = null
    var likeCommentText: TextView? = null
    var captionText: TextView? = null
    @SuppressLint("StaticFieldLeak")
    var imageCountText: TextView? = null
    @JvmField
    var adsLoaded= false
    @JvmField
    var nativeAdView: MyTemplateView? = null

    // The stored session id, which a logged-in request sends as its cookie.
    private val sessionId: String?
        get() = SessionManager.getInstance(requireContext()).sessionId

    // Keeps the "current / total" counter in sync with the carousel.
    var pageChangeListener: ViewPager.OnPageChangeListener = object: ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageSelected(position: Int) {
            // The counter reads carouselAdapter with !!, so the adapter must be set before any
            // page event. Example: position 0 with 3 items formats the string with 1 and 3.
            if (position >= 0) {
                imageCountText?.text = requireActivity().resources.getString(
                        R.string.tv_count_indicator_text,
                        position + 1, carouselAdapter!!.count
                )
            }
        }
    }


    /**
     * Dispatches on the clicked view's id. A null view throws at the !! before any branch runs.
     */
    override fun onClick(view: View?) {
        if (view!!.id == R.id.ib_get_link) {
            try {
                val url = a_2.G(requireActivity())
                // An empty result only shows the no_link_copied message through a_2.N. Any other
                // text replaces the field's content, and a NullPointerException is swallowed with
                // the field unchanged.
                if (url.isEmpty()) {
                    a_2.N(requireActivity(), resources.getString(R.string.no_link_copied))
                } else {
                    urlInput?.setText(url)
                }
            } catch (e: NullPointerException) {
                e.fillInStackTrace()
                return
            }
        }else if (view.id == R.id.btn_check_url) {
            val inputUrl: String = urlInput!!.text.toString()
            if (inputUrl.isEmpty()) {
                errorText?.setText(resources.getString(R.string.enter_url))
                errorText?.setTextColor(resources.getColor(R.color.red_600))
                return
            }
            if (!inputUrl.startsWith("https://www.instagram.com/") || TextUtils.isEmpty(
                    inputUrl
                )
            ) {
                errorText?.setText(resources.getString(R.string.enter_valid_url))
                errorText?.setTextColor(resources.getColor(R.color.red_600))
                return
            }
            try {
                // Drop any query string and ask for the JSON form of the page.
                val queryStart = inputUrl.indexOf("?")
                val baseUrl = if (queryStart >= 0) inputUrl.substring(0, queryStart) else inputUrl
                val postUrl = baseUrl + "?__a=1"
                requestPost(postUrl)
                // This grey message is set as soon as the request is queued, before any response.
                // A failed request leaves it in place.
                errorText?.setText(resources.getString(R.string.file_store_in_album))
                errorText?.setTextColor(resources.getColor(R.color.grey_600))
                Log.i(
                    TAG, "Target URL = " + baseUrl + "?__a=1"
                )
            } catch (e: java.lang.Exception) {
                e.fillInStackTrace()
                return
            }
        }else if (view.id == R.id.fab_download) {
            // The dialog reads the post from its arguments under the key "post", so the key must
            // match what DownloadDialogFragment looks up.
            val bundle = Bundle()
            bundle.putParcelable("post", postData)
            val downloadDialogFragment = DownloadDialogFragment()
            downloadDialogFragment.arguments = bundle
            // Shows the dialog through a new transaction on this fragment's manager.
            downloadDialogFragment.show(parentFragmentManager, DownloadDialogFragment.TAG)
        }
    }

    /**
     * Shows a non-cancellable progress dialog. The success path dismisses it in onPostLoaded and
     * the error listener dismisses it directly, so every outcome that reaches a listener closes
     * it.
     */
    fun requestPost(url: String) {
        progressDialog = ProgressDialog(requireActivity())
        progressDialog!!.setMessage("Please wait...")
        progressDialog!!.isIndeterminate = false
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()
        val context = requireContext()
        // Creates the shared AppServices on first use under a lock on its class, so concurrent
        // callers end up with a single instance.
        val appServices = synchronized(AppServices::class.java) {
            if (AppServices.instance == null) {
                AppServices.instance = AppServices(context)
            }
            AppServices.instance
        }
        // Method 0 is Volley's GET with no body. Parse failures from parseNetworkResponse arrive
        // at the error listener, which only dismisses the dialog.
        val jsRequest: Request<JSONObject> = object :
            JsonObjectRequest(
                0,
                url,
                null,
                Response.Listener<JSONObject> { obj -> onPostLoaded(obj) },
                Response.ErrorListener { error: VolleyError? -> progressDialog?.dismiss() }) {

            override fun getHeaders(): Map<String, String> {
                // Headers are added only for a logged-in session; otherwise the request goes out
                // with an empty header map. sessionId!! throws if the session is marked logged in
                // but has no id.
                return if (SessionManager.getInstance(this@PostFetchFragment.requireContext()).isLoggedIn) {
                    val headersSys: MutableMap<String, String> =
                        HashMap()
                    headersSys["User-Agent"] =
                        "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+"
                    headersSys["Cookie"] =
                        "ds_user_id=" + sessionId!!
                    headersSys
                } else {
                    Collections.emptyMap()
                }
            }

            // Records the HTTP status when the error carries a network response. A timeout or
            // no-connection error has none, so the read throws and is caught, leaving statusCode
            // as it was.
            override fun parseNetworkError(response: VolleyError): VolleyError {
                try {
                    statusCode = response.networkResponse.statusCode
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return response
            }

            // Runs on Volley's worker thread, so statusCode is written off the main thread here.
            override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
                statusCode = response.statusCode
                return try {
                    // Decodes the body with the charset named in the response headers, falling
                    // back to UTF-8 when none is given.
                    val jsonString = java.lang.String(
                        response.data,
                        HttpHeaderParser.parseCharset(
                            response.headers,
                            "utf-8"
                        )
                    ).toString()
                    Response.success(
                        JSONObject(jsonString),
                        HttpHeaderParser.parseCacheHeaders(response)
                    )
                } catch (e: UnsupportedEncodingException) {
                    // A bad charset or a body that is not a JSON object becomes a ParseError
                    // instead of a success.
                    Response.error<JSONObject>(ParseError(e))
                } catch (je: JSONException) {
                    Response.error<JSONObject>(ParseError(je))
                }
            }
        }
        // Queue the request: network queue unless it may be served from cache.
        val requestQueue = appServices.requestQueue!!
        requestQueue.add(jsRequest)
    }

    fun onPostLoaded(response: JSONObject?) {
        progressDialog?.dismiss()
        // isPrivate stays false when any key is missing or any read throws, so such a response is
        // treated as public and parsed.
        var isPrivate = false
        try {
            if (response!!.has("shortcode_media") && !response.isNull("shortcode_media")) {
                val shortcodeMedia: JSONObject = response.getJSONObject("shortcode_media")
                if (shortcodeMedia.has("owner") && !shortcodeMedia.isNull("owner")) {
                    val ownerProfile = shortcodeMedia.getJSONObject("owner")
                    if (ownerProfile.has("is_private") && !ownerProfile.isNull("is_private")) {
                        isPrivate = ownerProfile.getBoolean("is_private")
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (isPrivate) {
            // A private post is only shown when the viewer follows its owner.
            var followedByViewer = true
            try {
                if ((response!!.has("shortcode_media") && !response.isNull("shortcode_media"))) {
                    val shortcodeMedia: JSONObject = response.getJSONObject("shortcode_media")
                    if (shortcodeMedia.has("owner") && !shortcodeMedia.isNull("owner")) {
                        val ownerProfile = shortcodeMedia.getJSONObject("owner")
                        if (ownerProfile.has("is_private") && !ownerProfile.isNull("followed_by_viewer")) {
                            followedByViewer = ownerProfile.getBoolean("followed_by_viewer")
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (followedByViewer) {
                a_2.N(requireActivity(), "User Follow Account")
                parseShortcodeMedia(response)
            } else {
                a_2.N(
                        requireActivity(),
                        "User not Follow Account"
                )
            }
        } else {
            // Public posts skip the follow check entirely and go straight to parsing.
            parseShortcodeMedia(response)
        }
    }

    /**
     * Builds a MediaResponse from "shortcode_media". An exception part-way keeps every field set
     * so far, and the result is still stored and shown.
     */
    fun parseShortcodeMedia(jobj: JSONObject?) {
        val media = MediaResponse()
        val items = ArrayList<MediaUrl>()
        try {
            val shortcodeMedia: JSONObject = jobj!!.getJSONObject("shortcode_media")
            media.caption = parser.parseCaption(shortcodeMedia)
            var commentCount: String? = null
            var likeCount: String?
            try {
                likeCount = if (shortcodeMedia.has("edge_media_preview_like")) {
                    val likePreview = shortcodeMedia.getJSONObject("edge_media_preview_like")
                    if (likePreview.has("count")) {
                        likePreview.getString("count")
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                likeCount = null
            }
            // A missing or unreadable count stays at MediaResponse's "0".
            media.likeCount = likeCount ?: media.likeCount
            try {
                if (shortcodeMedia.has("edge_media_preview_comment")) {
                    val commentPreview = shortcodeMedia.getJSONObject("edge_media_preview_comment")
                    if (commentPreview.has("count")) {
                        commentCount = commentPreview.getString("count")
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            media.commentCount = commentCount ?: media.commentCount
            // A sidecar means a carousel. Otherwise is_video picks a single video or photo, and
            // without either key media.items is never assigned.
            if (shortcodeMedia.has("edge_sidecar_to_children")) {
                // Carousel post: one entry per child node.
                val edges: JSONArray = shortcodeMedia.getJSONObject("edge_sidecar_to_children").getJSONArray("edges")
                // If any node throws, media.items is not assigned, because the assignment follows
                // the loop. The items gathered before the failure are dropped from media.
                for (index in 0 until edges.length()) {
                    val node = edges.getJSONObject(index).getJSONObject("node")
                    // Nodes without is_video are skipped. A photo needs display_url and a video
                    // needs video_url, and a video also uses display_url as its thumbnail.
                    if (node.has("is_video")) {
                        if (!node.getBoolean("is_video")) {
                            if (node.has("display_url")) {
                                val item = MediaUrl()
                                item.isVideo = false
                                item.thumbnailUrl = node.getString("display_url")
                                item.url = node.getString("display_url")
                                items.add(item)
                            }
                        } else if (node.has("video_url")) {
                            val item = MediaUrl()
                            item.isVideo = true
                            item.thumbnailUrl = node.getString("display_url")
                            item.url = node.getString("video_url")
                            items.add(item)
                        }
                    }
                }
                media.items = items
            } else if (shortcodeMedia.has("is_video")) {
                if (shortcodeMedia.getBoolean("is_video")) {
                    if (shortcodeMedia.has("video_url")) {
                        val item = MediaUrl()
                        item.isVideo = true
                        item.thumbnailUrl = shortcodeMedia.getString("display_url")
                        item.url = shortcodeMedia.getString("video_url")
                        items.add(item)
                    }
                } else if (shortcodeMedia.has("display_url")) {
                    val item = MediaUrl()
                    item.isVideo = false
                    item.thumbnailUrl = shortcodeMedia.getString("display_url")
                    item.url = shortcodeMedia.getString("display_url")
                    items.add(item)
                }
                media.items = items
            }
            Log.d("LIST SIZE ===", "" + items.size)
            // Owner fields are copied one by one, and any missing or null one keeps
            // MediaResponse's value.
            if (shortcodeMedia.has("owner") && !shortcodeMedia.isNull("owner")) {
                val ownerProfile = shortcodeMedia.getJSONObject("owner")
                if (ownerProfile.has("full_name") && !ownerProfile.isNull("full_name")) {
                    media.fullName = ownerProfile.getString("full_name")
                }
                if (ownerProfile.has("username") && !ownerProfile.isNull("username")) {
                    media.username = ownerProfile.getString("username")
                }
                if (ownerProfile.has("profile_pic_url") && !ownerProfile.isNull("profile_pic_url")) {
                    media.profilePicUrl = ownerProfile.getString("profile_pic_url")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        currentPost = media
        showPost(media)
    }

    /**
     * Builds a one-item media from a "user" object. Only the HD picture and username are taken;
     * full name, counts and caption keep MediaResponse's values.
     */
    fun parseUserProfile(jobj: JSONObject?) {
        val media = MediaResponse()
        try {
            val user: JSONObject = jobj!!.getJSONObject("user")
            if (user.has("profile_pic_url_hd") && !user.isNull("profile_pic_url_hd")) {
                // The HD profile picture becomes the only carousel item.
                val items = ArrayList<MediaUrl>()
                val item = MediaUrl()
                item.isVideo = false
                item.thumbnailUrl = user.getString("profile_pic_url_hd")
                item.url = user.getString("profile_pic_url_hd")
                items.add(item)
                media.items = items
                media.profilePicUrl = user.getString("profile_pic_url_hd")
            }
            if (user.has("username") && !user.isNull("username")) {
                media.username = user.getString("username")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        currentPost = media
        showPost(media)
    }

    @SuppressLint("NewApi", "UseCompatLoadingForDrawables", "SetTextI18n", "ClickableViewAccessibility")
    fun showPost(post: MediaResponse) {
        // Copies the parsed media into postData so the download button always sends what is on
        // screen.
        resultCard?.visibility = View.VISIBLE
        postData.fullName = post.fullName
        postData.profilePicUrl = post.profilePicUrl
        postData.commentCount = post.commentCount
        postData.likeCount = post.likeCount
        // A null caption leaves postData's previous caption in place, so it can carry over from an
        // earlier post.
        if (post.caption != null) {
            postData.caption = post.caption
        }
        postData.username = post.username
        // postData.items is rebuilt on every call, and the adapter is recreated from it, so the
        // old carousel is replaced.
        val selections = ArrayList<MediaSelection>()
        for (item in post.items) {
            selections.add(MediaSelection(item.isVideo, item.thumbnailUrl, item.url))
        }
        postData.items = selections
        carouselAdapter = MediaPagerAdapter(requireContext(), postData.items)
        Glide.with(requireContext()).load(postData.profilePicUrl).placeholder(
                requireContext().getDrawable(
                        R.drawable.ic_photo_placeholder
                )
        ).into(profileImage!!)
        fullNameText?.text = postData.fullName
        usernameText?.setText("@" + postData.username)
        // Integer.valueOf needs each count to be a numeric string; a non-numeric value throws
        // NumberFormatException here.
        likeCommentText?.setText(
                a_2.F(
                        Integer.valueOf(postData.likeCount)
                ) + " likes " + a_2.F(Integer.valueOf(postData.commentCount)) + " comments"
        )
        captionText?.text = postData.caption
        carouselPager?.adapter = carouselAdapter
        // Removing before adding keeps exactly one registration of the counter listener across
        // repeated showPost calls.
        carouselPager?.removeOnPageChangeListener(pageChangeListener)
        carouselPager?.addOnPageChangeListener(pageChangeListener)
        // Called directly so the counter shows page one as soon as a post is shown, without
        // waiting for a swipe.
        pageChangeListener.onPageSelected(0)
        // One item or none hides the counter completely. The indicator below is made INVISIBLE
        // instead, so it keeps its space in the layout.
        if (carouselAdapter!!.count <= 1) {
            imageCountText?.visibility = View.GONE
        } else {
            imageCountText?.visibility = View.VISIBLE
        }
        if (carouselAdapter!!.count <= 1) {
            pageIndicator?.visibility = View.INVISIBLE
        } else {
            pageIndicator?.visibility = View.VISIBLE
        }
        // Attach the page indicator to the carousel, replacing its previous listener.
        val indicator = pageIndicator!!
        val pager = carouselPager!!
        val previousListener = indicator.r
        if (previousListener != null) {
            pager.removeOnPageChangeListener(previousListener)
        }
        // The adapter was set a few lines above on this same pager, so this branch only fires if
        // that assignment did not take.
        val adapter = pager.adapter
                ?: throw TypeCastException("null cannot be cast to non-null type androidx.viewpager.widget.PagerAdapter")
        indicator.setCount(adapter.count)
        val indicatorListener = IndicatorPageListener(indicator)
        indicator.r = indicatorListener
        pager.addOnPageChangeListener(indicatorListener)
        indicator.a(0)
    }


    /**
     * Binds every view field and registers click handlers. parser is created here, so
     * parseShortcodeMedia must not run before this.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_download, container, false)
        parser = CaptionParser()
        // Creates a placeholder adapter so carouselAdapter is not null before the first post;
        // showPost replaces it.
        carouselAdapter = MediaPagerAdapter()

        nativeAdView = view.findViewById(R.id.template_view)
        getLinkButton = view.findViewById(R.id.ib_get_link)
        getLinkButton?.setOnClickListener(this)
        urlInput = view.findViewById(R.id.et_url)
        checkButton = view.findViewById(R.id.btn_check_url)
        checkButton?.setOnClickListener(this)
        errorText = view.findViewById(R.id.tv_error_fetching)

        resultCard = view.findViewById(R.id.cv_result_fetch)
        carouselPager = view.findViewById(R.id.vp_carousel)
        pageIndicator = view.findViewById(R.id.page_indicator)
        downloadButton = view.findViewById(R.id.fab_download)
        downloadButton?.setOnClickListener(this)
        profileImage = view.findViewById(R.id.ri_profile)
        imageCountText = view.findViewById(R.id.tv_image_count)
        fullNameText = view.findViewById(R.id.tv_full_name)
        usernameText = view.findViewById(R.id.tv_username)
        likeCommentText = view.findViewById(R.id.tv_like_and_comment)
        captionText = view.findViewById(R.id.tv_caption)


        // An ad load is requested both here and in onResume while adsLoaded is false.
        if(!adsLoaded) {
            AdManager.loadNativeAd(DetailAdViewProvider(this))
        }

        return view
    }

    /**
     * Runs after onCreateView on first display, so both ad requests go out unless adsLoaded has
     * turned true in between.
     */
    override fun onResume() {
        super.onResume()
        if(!adsLoaded) {
            AdManager.loadNativeAd(DetailAdViewProvider(this))
        }
    }

    /**
     * TAG is the simple class name "PostFetchFragment". It is used for logging and kept as a
     * static field for Java callers.
     */
    companion object {
        @JvmField
        val TAG: String = PostFetchFragment::class.java.simpleName
    }
}
