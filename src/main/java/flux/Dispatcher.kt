package flux

import io.reactivex.disposables.Disposable
import kotlin.reflect.KClass

/**
 * The flux dispatcher: action creators [dispatch] actions, stores subscribe to the action classes
 * they reduce. Each subscription returns its own [Disposable], which the subscriber disposes.
 */
interface Dispatcher {

    fun dispatch(action: Action)

    fun <T : Action> subscribe(clazz: KClass<T>, consumer: (T) -> Unit): Disposable

    fun post(action: Action) = dispatch(action)

    fun <T : Action> register(clazz: KClass<T>, consumer: (T) -> Unit): Disposable =
        subscribe(clazz, consumer)

    fun <T : Action> registerAction(clazz: KClass<T>, consumer: (T) -> Unit): Disposable =
        subscribe(clazz, consumer)

    fun <T : Action> on(clazz: KClass<T>, consumer: (T) -> Unit): Disposable =
        subscribe(clazz, consumer)

    fun <T : Action> observe(clazz: KClass<T>, consumer: (T) -> Unit): Disposable =
        subscribe(clazz, consumer)

    fun <T : Action> ofType(clazz: KClass<T>, consumer: (T) -> Unit): Disposable =
        subscribe(clazz, consumer)
}

/** Subscribes [consumer] to the actions of class [T]. */
inline fun <reified T : Action> Dispatcher.register(noinline consumer: (T) -> Unit): Disposable =
    subscribe(T::class, consumer)
