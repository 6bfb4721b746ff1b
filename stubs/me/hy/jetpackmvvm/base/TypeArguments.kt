// Part of the JetpackMvvm (me.hy.jetpackmvvm, not served) stand-in: finds the class given for a type parameter of the
// base screens (the view-model or binding class) in the subclass's generic supertypes.
package me.hy.jetpackmvvm.base

import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
fun <T> Any.typeArgument(bound: Class<*>): Class<T> {
    var type: Class<*>? = javaClass
    while (type != null) {
        (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
            if (it is Class<*> && bound.isAssignableFrom(it)) return it as Class<T>
        }
        type = type.superclass
    }
    throw IllegalStateException("no ${bound.simpleName} type argument on $javaClass")
}
