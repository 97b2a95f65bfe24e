/*
 * Hosts a map view inside a fragment: it sets up the map engine from fragment arguments (center
 * point, two endpoints, night mode, location icon), then lets the host add markers, text popups,
 * route and walk polylines, and fit bounds. onCreateView inflates the binding, and onViewCreated
 * registers the view-model mode observer before initMapView creates the engine, so the public
 * drawing methods need the view to exist first. The view model's mode LiveData switches the
 * tracking mode and position icon. The load listener stores isLoadingComplete and passes it to the
 * host's callback.
 */
package com.cyrifen.map.ui

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.skt.tmap.vsm.data.VSMMapPoint
import com.skt.tmap.vsm.map.MapEngine
import com.skt.tmap.vsm.map.MapTouchEventHandler
import com.skt.tmap.vsm.map.marker.MarkerImage
import com.skt.tmap.vsm.map.marker.VSMMarkerPoint
import com.skt.tmap.vsm.map.marker.VSMMarkerPolyline
import com.skt.tmap.vsm.map.marker.VSMMarkerPopup
import com.cyrifen.map.R
import com.cyrifen.map.VSMModule
import com.cyrifen.map.VsmLocationRepository
import com.cyrifen.map.databinding.FragmentMapLayoutBinding
import com.cyrifen.map.model.MapMode
import com.cyrifen.map.model.WalkLineInfo
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.doOnLayout

/**
 * fragment_map_layout.xml
 */

class MapViewFragment : Fragment() {

    data class AddressData(
        var offlineAddress: String,
        var onlineAddress: String,
        var onlineRoadAddress: String
    )

    private lateinit var binding: FragmentMapLayoutBinding
    /**
     * Lazy, so requireContext runs on first use (initMapView or the one-point setBound), when the
     * fragment is already attached.
     */
    private val vsmLocationRepository by lazy { VsmLocationRepository(requireContext(), lifecycleScope) }
    /**
     * Set at the start of initMapView; every marker, line and mode method reads it, so calling
     * them before onViewCreated throws.
     */
    private lateinit var mapEngine: MapEngine

    /**
     * Written only by the map load listener: true on load complete, false on load fail.
     */
    var isLoadingComplete = false
        private set
    private var mapLoadingListener: ((isLoadingComplete: Boolean) -> Unit)? = null

    private val viewModel: MapFragmentViewModel by viewModels()

    private var routeLineBuilder: VSMMarkerPolyline? = null
    private var walkLineBuilder: VSMMarkerPolyline? = null
    /**
     * Single popup view inflated at the end of initMapView; every text popup is built on this same
     * view.
     */
    private lateinit var rpMarker: View

    companion object {
        const val DEFAULT_LATITUDE = 37.566656
        const val DEFAULT_LONGITUDE = 126.978421

        /**
         * Margins are in dp and are turned into pixels by getPixel before they build the fitting
         * rectangle.
         */
        private const val MARGIN_LEFT = 80
        private const val MARGIN_RIGHT = 80
        private const val MARGIN_TOP = 96
        private const val MARGIN_BOTTOM = 50

        private const val KEY_OF_MAP_CENTER_POINT = "map_center_point"
        private const val KEY_OF_TWO_POINTS = "two_points"
        private const val KEY_NIGHT_MODE = "is_map_night"
        private const val KEY_OF_ICON_VISIBLE = "iconVisible"

        /**
         * Lives in the companion object, so it is shared by every instance; initMapView overwrites
         * this initial value with the argument, or with false when the key is absent.
         */
        private var isNightMode = true

        /**
         * Without point arguments, getCenterPoint falls back to the default coordinates.
         */
        fun newInstance(iconVisible: Boolean = false) = MapViewFragment().apply {

            arguments = bundleOf(
                KEY_OF_ICON_VISIBLE to iconVisible
            )

        }

        fun newInstance(startLon: Double, startLat: Double, endLon: Double, endLat: Double, iconVisible: Boolean = false, isNightMode: Boolean = true) = MapViewFragment().apply {
            // Index 0 holds the start point and index 1 the end point; getCenterPoint and
            // initMapView both read them in that order.
            val args = Array(2) { idx ->
                if (idx == 0) VSMMapPoint(startLon, startLat) else VSMMapPoint(endLon, endLat)
            }

            arguments = bundleOf(
                    Pair(KEY_OF_ICON_VISIBLE, iconVisible),
                    Pair(KEY_OF_TWO_POINTS, args),
                    Pair(KEY_NIGHT_MODE, isNightMode)
            )

        }

        // 지도 중심점을 인자로 전달
        fun newInstance(centerLon : Double, centerLat : Double , iconVisible: Boolean = false) = MapViewFragment().apply {
            val arg = VSMMapPoint(centerLon, centerLat)

            arguments = bundleOf(
                Pair(KEY_OF_ICON_VISIBLE, iconVisible),
                Pair(KEY_OF_MAP_CENTER_POINT, arg)
            )
        }


    }

    /**
     * Recolors an existing polyline in place; a null line is ignored.
     */
    private fun changeLine(lineBuilder: VSMMarkerPolyline?, enable: Boolean) {
        lineBuilder?.apply {
            fillColor = Color.parseColor(if (enable) "#3D8BFF" else "#8C9299")
            strokeColor = Color.parseColor(if (enable) "#0052D1" else "#51565C")
        }

    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setMapLoadingListener(listener: (isLoadingComplete: Boolean) -> Unit) {
        mapLoadingListener = listener
    }

    // 현재 위치와 주어진 지점이 화면에 모두 표시되도록 호출
    fun setBound(southwestLongitude: Double, southwestLatitude: Double, anim: Boolean = false) {
        // Waits until the fragment is at least CREATED, then uses the current location as the
        // first corner; if no location is returned, nothing is drawn.
        lifecycleScope.launchWhenCreated {
            vsmLocationRepository.getCurrentLocation()?.let { location ->
                setBound(location.longitude, location.latitude, southwestLongitude, southwestLatitude, anim)
            }
        }
    }

    // 경로 전체가 화면에 표시되도록 옵션값 설정 후 호출
    fun setBound(northeastLongitude: Double, northeastLatitude: Double, southwestLongitude: Double, southwestLatitude: Double, anim: Boolean = false) {

        // Builds a pixel rectangle inside the view and fits both points into it. Example at
        // density 2 with a 1080 px wide view: left = 160, right = 1080 − 160 = 920, top = 192,
        // bottom = height − 100.
        val engine = binding.mapView.mapEngine()
        val marginLeft = getPixel(MARGIN_LEFT)
        val marginTop = getPixel(MARGIN_TOP)
        val marginRight = binding.mapView.width - getPixel(MARGIN_RIGHT)
        val marginBottom = binding.mapView.height - getPixel(MARGIN_BOTTOM)
        engine.drawMBRAll(
            Rect(marginLeft, marginTop, marginRight, marginBottom),
            VSMMapPoint(northeastLongitude, northeastLatitude),
            VSMMapPoint(southwestLongitude, southwestLatitude),
            anim
        )
    }

    fun addMarker(markerId: String, longitude: Double, latitude: Double, icon: Bitmap, iconWidth: Float, iconHeight: Float) {
        // The id is prefixed with "MARKER_", so "a" is stored as "MARKER_a". The anchor (0.5, 1.0)
        // puts the bottom-center of the icon on the coordinate.
        mapEngine.markerManager.addMarker(
            VSMMarkerPoint.Builder("MARKER_$markerId")
                .position(VSMMapPoint(longitude, latitude))
                .visible(true)
                .icon(MarkerImage.fromBitmap(icon))
                .iconSize(iconWidth, iconHeight)
                .iconAnchor(0.5f, 1.0f)
                .create()
        )
    }

    private fun getCenterPoint() : VSMMapPoint {

        // Priority: an explicit center point, then the midpoint of the two points, then the
        // default coordinates.
        return arguments?.getParcelable(KEY_OF_MAP_CENTER_POINT) ?: run {

            arguments?.getParcelableArray(KEY_OF_TWO_POINTS)?.let {
                val startPoint = it[0] as VSMMapPoint
                val endPoint = it[1] as VSMMapPoint

                val latLngBounds = LatLngBounds.Builder().apply {
                    include(LatLng(startPoint.latitude, startPoint.longitude))
                    include(LatLng(endPoint.latitude, endPoint.longitude))
                }.build()

                latLngBounds.run {
                    // Latitude is a plain average. Longitude handles the 180° line: with southwest
                    // 170 and northeast −170, northeast becomes 190 and the average is 180.
                    val centerLat: Double = (northeast.latitude + southwest.latitude) / 2
                    val adjustedNorthEast: Double = if (southwest.longitude <= northeast.longitude) northeast.longitude else northeast.longitude + 360
                    val centerLong: Double = (adjustedNorthEast + southwest.longitude) / 2

                    // LatLng 으로 경도 범위를 정규화
                    val center = LatLng(centerLat, centerLong)
                    VSMMapPoint(center.longitude, center.latitude)
                }
            } ?: VSMMapPoint(DEFAULT_LONGITUDE, DEFAULT_LATITUDE)

        }
    }

    /**
     * Uses the system display density, not the fragment's own resources.
     */
    private fun getPixel(pixel: Int): Int = (pixel * Resources.getSystem().displayMetrics.density).toInt()

    private fun getRouteLineBuilder(points: List<VSMMapPoint>, enable: Boolean): VSMMarkerPolyline.Builder =
        VSMMarkerPolyline.Builder("PolylineMarkerRouteLine")
            .fillColor(Color.parseColor(if (enable) "#3D8BFF" else "#8C9299"))
            .strokeColor(Color.parseColor(if (enable) "#0052D1" else "#51565C"))
            .strokeWidth(1.0f)
            .lineWidth(8f)
            .points(points)

    /**
     * Dashed line with no stroke; its fill color depends on the shared isNightMode, so it must be
     * built after initMapView has set that flag.
     */
    private fun getStraitBuilder(points: List<VSMMapPoint>): VSMMarkerPolyline.Builder =
        VSMMarkerPolyline.Builder("PolylineMarker")
            .strokeColor(0)
            .fillColor(Color.parseColor(if (isNightMode) "#FFFFFF" else "#171819"))
            .lineWidth(3f)
            .lineDashStyle(intArrayOf(4, 6, 4, 6))
            .points(points)

    /**
     * Places the popup at 0.5 across and 0.95 down the rpMarker view, so the view sits just above
     * the coordinate.
     */
    private fun getTextMarkerPopup(longitude: Double, latitude: Double, markerId: String): VSMMarkerPopup =
        VSMMarkerPopup.Builder(markerId)
            .placements(*arrayOf(VSMMarkerPopup.PopupPlacement(rpMarker, PointF(0.5f, 0.95f))))
            .insideScreen(true, false)
            .alpha(1f)
            .animationEnabled(true)
            .position(VSMMapPoint(longitude, latitude))
            .create()

    private fun getWalkLineBuilder(points: List<VSMMapPoint>, enable: Boolean): VSMMarkerPolyline.Builder =
        VSMMarkerPolyline.Builder("PolylineMarkerWalkLine")
            .fillColor(Color.parseColor(if (enable) "#3D8BFF" else "#8C9299"))
            .strokeColor(Color.parseColor(if (enable) "#0052D1" else "#51565C"))
            .strokeWidth(1.0f)
            .lineWidth(8f)
            .points(points)

    /**
     * Order matters: mapEngine must be assigned, and isNightMode read, before setNormalMode
     * chooses the icon and before the style is set.
     */
    private fun initMapView() = binding.mapView.run {
        mapEngine = mapEngine()
        mapEngine.viewSetting.showRoadOutline = true

        // getBoolean gives false when the key is missing, so instances made without a night-mode
        // argument use the day style.
        isNightMode = arguments?.getBoolean(KEY_NIGHT_MODE) ?: false

        if (isNightMode) {
            mapEngine.setMapStyle("TMAP:NIGHT")
        }

        arguments?.getParcelableArray(KEY_OF_TWO_POINTS)?.let { latLngBounds ->
            val startPoint = latLngBounds[0] as VSMMapPoint
            val endPoint = latLngBounds[1] as VSMMapPoint
            // The fitting rectangle needs the view's width and height, so the camera move waits
            // until the view has been laid out.
            binding.mapView.doOnLayout {
                val cameraPosition = mapEngine.getCameraPositionForBounds(
                    startPoint,
                    endPoint,
                    Rect(getPixel(MARGIN_LEFT), getPixel(MARGIN_TOP), binding.mapView.width - getPixel(MARGIN_RIGHT), binding.mapView.height - getPixel(MARGIN_BOTTOM))
                )
                mapEngine.moveCamera {
                    cameraPosition
                }
            }
        } ?: run {
            // Reached only without two points, so getCenterPoint returns the explicit center or
            // the default.
            mapEngine.setMapCenter(getCenterPoint(), false)
        }


        // 1:1 pixel view 사용시에 사용 해해당 디바이스 DPI 값 설정
        mapEngine.viewSetting.setDensityDpi(this@MapViewFragment.resources.displayMetrics.densityDpi)
        mapEngine.fps = 60

        // 위치 제공자를 맵뷰에 연결
        mapEngine.locationManager.setLocationProvider(vsmLocationRepository.provider)

        // 정확도 범위 원 보여줄지
        mapEngine.locationManager.locationComponent.setAccuracyVisible(false)
        mapEngine.locationManager.apply {

            with(locationComponent) {
                isIconVisible = arguments?.getBoolean(KEY_OF_ICON_VISIBLE) ?: false
            }
            // The icon visibility is set before updateLocation runs.
            updateLocation()

        }

        // 로딩 완료 이벤트
        mapEngine.setMapLoadedListener(object : MapEngine.OnMapLoadedListener {
            override fun onMapLoadComplete() {
                isLoadingComplete = true
                mapLoadingListener?.invoke(true)
            }

            override fun onMapLoadFail() {
                isLoadingComplete = false
                mapLoadingListener?.invoke(false)
            }
        })

        // normal view mode 로 만들어줌.
        setNormalMode()

        // Map 의 Touch 에 대한 이벤트를 처리해주는 곳.
        setOnGestureListener(object : MapTouchEventHandler.OnGestureListener {
            override fun onDown(e: MotionEvent?): Boolean {
                return false
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
                return false
            }

            override fun onLongPress(e: MotionEvent?): Boolean {
                // A long press reports a map tap to the view model; every handler returns false.
                viewModel.onTapMap()
                return false
            }

            override fun onDoubleTap(e: MotionEvent?): Boolean {
                // A double tap zooms in by one level with animation.
                mapEngine.setViewLevel(mapEngine.viewLevel + 1, true)
                return false
            }

            override fun onSingleTap(e: MotionEvent?): Boolean {
                return false
            }
        })

        // Inflated with no parent, so it stays detached and is only shown through popup
        // placements.
        rpMarker = layoutInflater.inflate(R.layout.map_info_layout, null)

    }

    private fun observeViewModel() {
        // LiveData delivers to this observer only once the view lifecycle is STARTED, which is
        // after initMapView has set mapEngine, even though this is registered first.
        viewModel.currentMode.observe(viewLifecycleOwner) {
            when (it) {
                MapMode.NORMAL -> setNormalMode()
                MapMode.HEAD_UP -> setHeadUpMode()
                MapMode.CURRENT_LOCATION -> setCurrentLocation()
                else -> {}
            }
        }
    }

    private fun setCurrentLocation() {
        // Tracking mode 1 with the plain track icon; setHeadUpMode uses mode 2 and setNormalMode
        // mode 0.
        mapEngine.setTrackMode(1)
        VSMModule.getInstance().positionIconHelper.setPositionIcon(
            mapEngine,
            resources.getDrawable(R.drawable.ic_track_point, null).toBitmap()
        )
    }

    private fun setHeadUpMode() {
        mapEngine.setTrackMode(2)
        VSMModule.getInstance().positionIconHelper.setPositionIcon(
            mapEngine,
            resources.getDrawable(R.drawable.ic_track_point_aspect, null).toBitmap()
        )
    }

    private fun setNormalMode() {
        mapEngine.setTrackMode(0)
        // In normal mode the icon follows the shared night flag: the track icon at night, the
        // light position icon by day.
        VSMModule.getInstance().positionIconHelper.setPositionIcon(
            mapEngine,
            resources.getDrawable(
                if (isNightMode) R.drawable.ic_track_point
                else R.drawable.ic_position_light, null
            ).toBitmap()
        )
    }

    fun addTextPopupMarker(markerId: String, longitude: Double, latitude: Double, text: String) {
        // Writes the text into the shared rpMarker view before the popup is built, then adds the
        // popup under the caller's id.
        rpMarker.findViewById<TextView>(R.id.tv_info).text = text
        mapEngine.markerManager.addMarker(
            getTextMarkerPopup(
                longitude, latitude, markerId
            )
        )
    }

    fun drawRouteLine(walkLineInfo: WalkLineInfo) {
        // The first call builds the line from the vertices. Later calls remove and re-add the same
        // marker and only recolor it, so their vertices are not applied.
        if (routeLineBuilder == null) {
            routeLineBuilder = getRouteLineBuilder(
                walkLineInfo.vertices.map { VSMMapPoint(it.lon, it.lat) }, walkLineInfo.enabled
            ).create()
            mapEngine.markerManager.addMarker(routeLineBuilder)
        } else {
            mapEngine.markerManager.removeMarker(routeLineBuilder)
            mapEngine.markerManager.addMarker(routeLineBuilder)
            changeLine(routeLineBuilder, walkLineInfo.enabled)
        }
    }

    fun drawWalkLine(walkLineInfo: WalkLineInfo) {
        if (walkLineBuilder == null) {
            // Whether the line is dashed is fixed by the first call. After that, a call with
            // showStraight true does nothing, and other calls only re-add and recolor.
            walkLineBuilder = if (walkLineInfo.showStraight) {
                getStraitBuilder(walkLineInfo.vertices.map { VSMMapPoint(it.lon, it.lat) })
            } else {
                getWalkLineBuilder(walkLineInfo.vertices.map { VSMMapPoint(it.lon, it.lat) }, walkLineInfo.enabled)
            }.create()

            mapEngine.markerManager.addMarker(walkLineBuilder)
        } else if (!walkLineInfo.showStraight) {
            mapEngine.markerManager.removeMarker(walkLineBuilder)
            mapEngine.markerManager.addMarker(walkLineBuilder)
            changeLine(walkLineBuilder, walkLineInfo.enabled)
        }
    }

    fun setIconVisible(visible: Boolean) {
        // Changes icon visibility at runtime; the initial value comes from the iconVisible
        // argument.
        mapEngine.locationManager.locationComponent.setIconVisible(visible)
    }

    fun setNormalMapMode() {
        // Only updates the view model, and the currentMode observer then applies normal mode to
        // the map.
        viewModel.setNormalMode()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_map_layout, container, false)
        // Binds to the view lifecycle so the layout's bindings stop updating when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    // Fragment 종료될때 MapEngine 해제
    override fun onDestroyView() {
        super.onDestroyView()
        // Guards against destroying an engine that was never created, since it is set only in
        // initMapView.
        if (::mapEngine.isInitialized)
            mapEngine.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The map view resumes in onResume and pauses in onStop.
        binding.mapView.onResume()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered before initMapView; the LiveData timing noted in observeViewModel keeps this
        // order working.
        observeViewModel()
        initMapView()
    }
}
