package app.render;

import android.content.Context;

import com.bumptech.glide.i_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * This coroutine body has no suspension points, so invoking it runs the whole load on the calling
 * thread.
 */
public final class ThumbnailLoader extends SuspendLambda implements Function2 {
  public final Context $context;

  public ThumbnailLoader(Context context, Continuation completion) {
    // Arity 2 matches Function2: a scope argument plus the continuation.
    super(2, completion);
    $context = context;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new ThumbnailLoader($context, completion);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // Every invocation runs on a fresh instance, so no state is shared between runs.
    return ((ThumbnailLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    ResultKt.throwOnFailure($result);
    com.bumptech.glide.j with = com.bumptech.glide.b_2.b($context).u.b($context);
    i_2 s = new i_2(with.h, with, with.q).a(com.bumptech.glide.j.z).s("https://tiermaker.com/images/templates/lol-supports-15363590/153635901664709499.jpg");
    S3.e_2 requestBuilder = new S3.e_2();
    s.r(requestBuilder, requestBuilder, W3.f_2.b);
    // blocks until the image has been loaded
    return requestBuilder.get();
  }
}
