package kq

import android.os.Bundle
import arrow.core.Either
import arrow.core.extensions.fx

/**
 * GTM 파라미터 맵에서 식당 노출 이벤트의 이름과 파라미터 Bundle을 추출
 */
object RestaurantsImpressionsParamsExtractor {
    /**
     * @param gtmParamsMap : GTM 파라미터 맵
     * @return 이벤트 이름과 Bundle의 쌍
     */
    fun extractRestaurantsImpressionsParams(gtmParamsMap: Map<String, Any>): Either<Throwable, Pair<String, Bundle>> {
        // Each bind stops at the first Left, so later steps don't run after an earlier failure.
        return Either.fx {
            // 1. impressions 값을 객체별 파라미터 맵으로 파싱
            val impressionsObjectsParams = runCatching { ParamsStringParser.parseObjectsParams(gtmParamsMap["impressions"] as String) }.bind()
            // 2. restaurant가 포함된 키로 추출할 파라미터 테이블 생성
            val restaurantTableParams = BundleMapper.buildParamsByPrefix(gtmParamsMap, "restaurant").bind()
            // 3. 객체마다 테이블에 따라 타입을 맞춘 Bundle 생성
            val restaurantBundles = BundleMapper.extractBundles(impressionsObjectsParams, restaurantTableParams).bind()
            // 4. ecommerce가 포함된 키의 값을 item_list 파라미터값으로 사용
            val itemListValue = BundleMapper.findPrefixedValue(gtmParamsMap, "ecommerce").bind()
            // 4.1 action이 포함된 키의 값을 이벤트 이름으로 사용
            val impressionsEventValue = BundleMapper.findPrefixedValue(gtmParamsMap, "action").bind()
            // 5. 이벤트 이름과 Bundle을 반환
            val bundle = Bundle().apply {
                // Each object's Bundle goes into "items" in the same order its object was parsed.
                putParcelableArrayList("items", ArrayList(restaurantBundles))
                putString("item_list", itemListValue)
            }
            impressionsEventValue to bundle
        }
    }
}
