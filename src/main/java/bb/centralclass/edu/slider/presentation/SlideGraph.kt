package bb.centralclass.edu.slider.presentation

/**
 * Navigation graph marker for the Slider feature.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class SlideGraph
