/*
 * Declares the queries and constructions a type checker runs over the marker interfaces: bounds,
 * arguments, nullability, and captured, flexible and intersection types. It adds these to the
 * equalTypes method inherited from TypeEqualityChecker. All behaviour comes from implementations,
 * since the interface defines no bodies.
 */
package typesystem

import dy0.f1_2

/**
 * Several members come in pairs that differ by receiver or result type, so pick the overload by
 * the static type you hold.
 */
interface TypeSystemContext : TypeEqualityChecker {
    fun asTypeProjection(type: KotlinTypeMarker): TypeProjectionMarker

    fun isEqualTypeConstructors(type1: TypeMarker, type2: TypeMarker): Boolean

    fun lowerBoundOrSelf(type: KotlinTypeMarker): InlineType

    fun isAnyType(type: KotlinTypeMarker): Boolean

    fun isSubtypeOfBound(bound: TypeParametersMarker, type: TypeMarker): Boolean

    fun getTypeParameterBounds(typeCheckerState: TypeCheckerStateMarker): TypeParametersMarker

    fun isError(type: KotlinTypeMarker): Boolean

    fun getIntersectionSuperType(type: IntersectionTypeMarker): InlineType

    fun isUnitType(type: TypeMarker): Boolean

    /**
     * Takes the types as a list and returns one KotlinTypeMarker.
     */
    fun intersectTypes(types: List<KotlinTypeMarker>): KotlinTypeMarker

    /**
     * Non-null by signature, unlike getArgumentOrNull below.
     */
    fun getArgument(type: InlineType, index: Int): TypeProjectionMarker

    fun getUpperBound(type: TypeConstructorMarker): InlineType

    /**
     * The nullable counterpart of getArgument; callers must handle a null result.
     */
    fun getArgumentOrNull(type: KotlinTypeMarker, index: Int): TypeProjectionMarker?

    fun withNullabilityFlag(type: InlineType, flag: Boolean): InlineType

    fun isTypeParameter(type: TypeMarker): Boolean

    /**
     * Returns the TypeVariance enum, whose toString gives keyword text.
     */
    fun getVariance(argument: TypeProjectionMarker): TypeVariance

    fun getLowerBound(type: TypeConstructorMarker): InlineType

    fun isCapturedStarArgument(type: CapturedTypeMarker): Boolean

    fun isPrimitiveArray(type: KotlinTypeMarker): Boolean

    fun makeDefinitelyNotNull(type: KotlinTypeMarker): KotlinTypeMarker

    /**
     * Nullable; asFlexibleType further down returns a TypeConstructorMarker with no null case.
     */
    fun asFlexibleTypeOrNull(type: TypeConstructorMarker): FlexibleTypeMarker?

    fun isDefinitelyNotNullType(type: KotlinTypeMarker): Boolean

    /**
     * Returns a plain List, while getArguments returns a TypeArgumentCollection that is read with
     * getArgumentAt and argumentCount.
     */
    fun getArgumentList(type: KotlinTypeMarker): List<TypeProjectionMarker>

    fun isInlineClass(type: KotlinTypeMarker): Boolean

    fun isDenotable(type: KotlinTypeMarker): Boolean

    fun getErasedUpperBound(type: InlineType): TypeMarker

    fun typeArgumentCount(type: TypeMarker): Int

    fun isIntersection(type: InlineType): Boolean

    fun isDefinitelyNotNull(type: InlineType): Boolean

    fun asSimpleType(type: KotlinTypeMarker): InlineType

    fun getVarianceOfBound(bound: TypeParametersMarker): TypeVariance

    fun getTypeOfCaptured(type: CapturedTypeMarker): KotlinTypeMarker

    /**
     * Its result is f1_2.c_2, whereas getCaptureStatusOf returns TypeCheckingMode and takes a
     * CapturedTypeMarker instead of an InlineType.
     */
    fun getCaptureStatus(type: InlineType): f1_2.c_2

    fun isNullableType(type: InlineType): Boolean

    fun getCaptureStatusOf(type: CapturedTypeMarker): TypeCheckingMode

    fun getTypeParameterOf(type: CapturedTypeMarker): TypeParameterMarker

    fun getProjectionOfParameter(parameter: TypeParameterMarker): TypeProjectionMarker

    fun isPrimitiveType(type: KotlinTypeMarker): Boolean

    fun isDynamic(type: KotlinTypeMarker): Boolean

    fun isFunctionType(type: InlineType): Boolean

    fun isClassType(type: TypeMarker): Boolean

    fun isNothing(type: KotlinTypeMarker): Boolean

    fun isClassTypeConstructor(type: InlineType): Boolean

    fun getBounds(type: TypeParametersMarker): List<KotlinTypeMarker>

    fun lowerBoundIfFlexible(type: KotlinTypeMarker): TypeMarker

    fun getTypeArgument(type: TypeMarker, parameter: Int): TypeParametersMarker

    /**
     * This one-argument overload takes a TypeMarker and returns a Collection. The two-argument
     * overload takes an InlineType plus a constructor and returns a List.
     */
    fun getSupertypes(type: TypeMarker): Collection<KotlinTypeMarker>

    fun getTypeParametersOf(type: TypeMarker): TypeParametersMarker

    /**
     * Reads by index from the collection that getArguments produces; argumentCount gives its size.
     */
    fun getArgumentAt(collection: TypeArgumentCollection, index: Int): TypeProjectionMarker

    fun isNullableTypeParameter(type: TypeMarker): Boolean

    fun asCapturedType(type: InlineType): CapturedTypeMarker

    fun isTypeVariable(type: TypeMarker): Boolean

    fun isRawType(type: KotlinTypeMarker): Boolean

    fun argumentCount(collection: TypeArgumentCollection): Int

    fun getTypeFromArgument(argument: TypeProjectionMarker): KotlinTypeMarker

    /**
     * Needs a TypeCheckingMode to pick the approximation.
     */
    fun approximateToSupertype(type: InlineType, mode: TypeCheckingMode): InlineType

    /**
     * Takes a KotlinTypeMarker, unlike withNullabilityFlag, which works on InlineType.
     */
    fun withNullabilityOf(type: KotlinTypeMarker, nullable: Boolean): KotlinTypeMarker

    fun getArguments(type: InlineType): TypeArgumentCollection

    fun isNothingConstructor(type: TypeMarker): Boolean

    fun isStarProjection(type: KotlinTypeMarker): Boolean

    fun getParameterCount(type: KotlinTypeMarker): Int

    fun isStarTypeArgument(argument: TypeProjectionMarker): Boolean

    fun getSupertypes(type: InlineType, constructor: TypeMarker): List<InlineType>

    fun getSupertypesCollection(type: InlineType): Collection<KotlinTypeMarker>

    fun getTypeParametersList(type: TypeMarker): List<TypeParametersMarker>

    fun isStubType(type: TypeMarker): Boolean

    fun isMarkedNotNull(type: InlineType): Boolean

    fun isProjectionNotNull(type: CapturedTypeMarker): Boolean

    fun isMarkedNullable(type: InlineType): Boolean

    fun asFlexibleType(type: KotlinTypeMarker): TypeConstructorMarker

    /**
     * Nullable, so a caller must check the result before using it as an intersection.
     */
    fun asIntersectionType(type: InlineType): IntersectionTypeMarker?

    fun asSimpleTypeUnwrapped(type: KotlinTypeMarker): InlineType

    /**
     * Works on and returns InlineType.
     */
    fun makeNullable(type: InlineType): InlineType
}
