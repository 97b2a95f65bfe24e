package app.reflect

import app.functions.ClassCache

/** Caches that map a Java [Class] to its Kotlin counterpart. */
private val kotlinClassCacheLazy =
    ClassCache(Class<Any>?::createKotlinClass)
private val javaClassCacheLazy =
    ClassCache(Class<Any>::createKotlinPackage)

/**
 * The cache is keyed by jClass, so the cast assumes each entry was built for that same class.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> getOrCreateKotlinClass(jClass: Class<T>): KClassImpl<T> =
    kotlinClassCacheLazy.getOrCreate(jClass) as KClassImpl<T>
