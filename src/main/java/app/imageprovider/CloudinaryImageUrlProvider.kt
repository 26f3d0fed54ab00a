/*
 * Turns each image request into a URL string in one of two ways. Requests that carry a URL
 * template get their "{transformations}" placeholder filled from an ImageUrlBuilder. All other
 * requests get a public ID built from the lowercased country code and request ids, and the
 * Cloudinary SDK turns that ID into a responsive URL capped at the screen's larger side. The init
 * block sets up the global MediaManager, which buildCloudinaryUrl reads, so it must run before any
 * URL is built.
 */
package app.imageprovider

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import app.image.transform.ImageSize
import app.image.transform.ImageUrlBuilder
import app.text.toLowerCaseName
import com.cloudinary.Configuration
import com.cloudinary.Transformation
import com.cloudinary.android.MediaManager
import config.AppConfiguration
import config.CountryCode
import featureflags.FeatureFlag
import featureflags.FeatureFlagManager

class CloudinaryImageUrlProvider(
  countryCode: CountryCode,
  context: Context,
  appConfiguration: AppConfiguration,
  featureFlagManager: FeatureFlagManager,
) : ImageUrlProvider {

  private val countryCode = countryCode.toLowerCaseName()
  /**
   * Matches "image/upload/", the next path segment made of word characters and dots, and that
   * segment's slash.
   */
  private val uploadPathRegex = "image/upload/[\\w.]+/".toRegex()
  /**
   * Read once, on first use, and then kept for the life of this instance, so a later flag change
   * does not switch restaurantImageUrl's branch.
   */
  private val bannerUrlFlag by lazy { featureFlagManager.isEnabled(FeatureFlag.RESTAURANT_USE_BANNER_URL) }

  init {
    MediaManager.init(
      context.applicationContext,
      Configuration().apply {
        cloudName = appConfiguration.networkUrls.cloudinaryCloudName
        secure = true
        privateCdn = true
      },
    )
  }

  /**
   * Larger side of the real display in pixels, used as the upper bound for responsive sizes.
   */
  private val maxDimension: Int = with(context.getSystemService(Context.WINDOW_SERVICE) as WindowManager) {
    DisplayMetrics().apply { defaultDisplay.getRealMetrics(this) }
      .let { maxOf(it.widthPixels, it.heightPixels) }
  }

  private fun buildCloudinaryUrl(
    size: ImageSize,
    publicId: String,
    transformation: Transformation<*> = Transformation<Transformation<*>>(),
    format: String = "webp",
  ): String {
    // The caller's transformation and public ID form the base URL. The responsive builder then
    // adds a centered fill crop sized from size.width and size.height in 100-pixel steps between 0
    // and maxDimension.
    return with(MediaManager.get()) {
      val baseUrl = url()
        .transformation(transformation)
        .publicId(publicId)
      responsiveUrl(true, true, "fill", "center")
        .minDimension(0)
        .maxDimension(maxDimension)
        .stepSize(100)
        .buildUrl(baseUrl, size.width, size.height)
        .format(format)
        .generate()
    }
  }

  private fun applyTransformations(
    url: String,
    size: ImageSize,
    transformations: ImageUrlBuilder,
  ): String {
    // Every placeholder in the template is replaced, and a template without one comes back
    // unchanged; buildOptions takes height before width.
    return url.replace("{transformations}", transformations.buildOptions(size.height, size.width))
  }

  private fun isBannerUrlEnabled(): Boolean {
    return bannerUrlFlag
  }

  // Replaces the trailing slash of the upload path segment with a comma.
  private fun insertTransformationSeparator(url: String): String {
    // For example, ".../image/upload/r_20/c_fill,w_300/dish" becomes
    // ".../image/upload/r_20,c_fill,w_300/dish", so both transformations share one segment. A URL
    // with no match is returned as is.
    val match = uploadPathRegex.find(url)?.value
    return if (match != null) {
      val modifiedMatch = ".$".toRegex().replace(match, ",")
      return url.replace(match, modifiedMatch)
    } else {
      url
    }
  }

  private fun buildDefaultImage(request: RestaurantImageRequest): Transformation<*> {
    // For country "de", cuisine "pizza" and restaurantId 1234, the id is
    // "de:cuisines:pizza-4.webp", so each cuisine has ten variants chosen by the id's last digit.
    return Transformation<Transformation<*>>().defaultImage(
      "$countryCode:cuisines:${request.primaryCuisine}-${request.restaurantId % 10}.webp",
    )
  }

  private fun buildCuisineIconPath(request: CuisineIconRequest, icingDesign: Boolean) = when (icingDesign) {
    true -> "experiments/projecticing/$countryCode/cuisine-icons/${request.seoName}"
    false -> "$countryCode/cuisine-icons/${request.seoName}"
  }

  private fun buildLegacyCategoryPath(request: LegacyCategoryImageRequest) =
    "$countryCode/dishes/${request.restaurantId}/${request.categoryId}"

  private fun buildLegacyDishPath(request: LegacyDishImageRequest) =
    "$countryCode/dishes/${request.restaurantId}/${request.dishSeoName}"

  /**
   * Unlike the other paths, this one has no country prefix and starts with a slash.
   */
  private fun buildExperimentPath(request: OffersNoCardsImageRequest) =
    "/Experiments/EX-226/${request.imageId}"

  private fun buildRestaurantPath(request: RestaurantImageRequest) =
    "$countryCode/restaurants/${request.restaurantId}"

  /**
   * true selects the filter image folder and false the icon folder.
   */
  private fun buildFilterPath(request: VerticalImageRequest, getImage: Boolean) = when (getImage) {
    true -> "$countryCode/filter-images/${request.verticalId}"
    false -> "$countryCode/filter-icons/${request.verticalId}"
  }

  override suspend fun categoryImageUrl(request: CategoryImageRequest): String {
    return applyTransformations(
      url = request.urlTemplate,
      size = request.size,
      transformations = when (request.roundedCorners) {
        // Rounded corners add a radius of 20 to the WebP, auto-quality options; dishImageUrl makes
        // the same choice.
        true -> ImageUrlBuilder(radius = 20, format = "webp", autoQuality = true)
        false -> ImageUrlBuilder(format = "webp", autoQuality = true)
      },
    )
  }

  override suspend fun filterImageUrl(request: VerticalImageRequest): String {
    return buildCloudinaryUrl(request.size, buildFilterPath(request, true))
  }

  override suspend fun legacyDishImageUrl(request: LegacyDishImageRequest): String {
    // Rounded requests pass radius 20 as the base transformation and then merge it into the
    // responsive segment; the others use an empty transformation and WebP.
    return when (request.roundedCorners) {
      true -> buildCloudinaryUrl(
        request.size,
        buildLegacyDishPath(request),
        Transformation<Transformation<*>>().radius(20),
        "webp",
      ).let(::insertTransformationSeparator)

      else -> buildCloudinaryUrl(request.size, buildLegacyDishPath(request))
    }
  }

  override suspend fun filterIconUrl(request: VerticalImageRequest): String {
    // Icons alone are built as SVG; every other SDK-built URL here uses WebP.
    return buildCloudinaryUrl(request.size, buildFilterPath(request, false), format = "svg")
  }

  override suspend fun legacyCategoryImageUrl(request: LegacyCategoryImageRequest): String {
    return when (request.roundedCorners) {
      true -> buildCloudinaryUrl(
        request.size,
        buildLegacyCategoryPath(request),
        Transformation<Transformation<*>>().radius(20),
        "webp",
      ).let(::insertTransformationSeparator)

      else -> buildCloudinaryUrl(
        request.size,
        buildLegacyCategoryPath(request),
        format = "webp",
      )
    }
  }

  override suspend fun dishImageUrl(request: DishImageRequest): String {
    return applyTransformations(
      url = request.urlTemplate,
      size = request.size,
      transformations = when (request.roundedCorners) {
        true -> ImageUrlBuilder(radius = 20, format = "webp", autoQuality = true)
        false -> ImageUrlBuilder(format = "webp", autoQuality = true)
      },
    )
  }

  override suspend fun cuisineIconUrl(request: CuisineIconRequest): String {
    return buildCloudinaryUrl(request.size, buildCuisineIconPath(request, true))
  }

  override suspend fun restaurantImageUrl(request: RestaurantImageRequest): String {
    return when {
      // With the flag on, a null or blank templateUrl yields "", and any other template gets only
      // auto quality, with no format or radius. With the flag off, the restaurant path is used
      // with the cuisine default image.
      isBannerUrlEnabled() -> request.templateUrl?.let { templateUrl ->
        when (templateUrl.isBlank()) {
          true -> ""
          false -> applyTransformations(
            templateUrl,
            request.size,
            ImageUrlBuilder(autoQuality = true),
          )
        }
      }.orEmpty()

      else -> buildCloudinaryUrl(request.size, buildRestaurantPath(request), buildDefaultImage(request))
    }
  }

  override suspend fun experimentImageUrl(request: OffersNoCardsImageRequest): String {
    return buildCloudinaryUrl(request.size, buildExperimentPath(request))
  }

  companion object
}
