/*
 * Generates a GeneratedStealth class with nullable String properties in the package of each class
 * marked with Stealth. The properties come from the stealth.keys processor option. init parses
 * that option once into the keys map, and process then writes one property per entry into every
 * generated file. Each non-null value is written as bytes that are turned back into a String at
 * runtime, not as a string literal.
 */
package com.garlazo.stealth.compiler

import com.garlazo.stealth.Stealth
import com.google.auto.service.AutoService
import com.squareup.kotlinpoet.FileSpec
import com.squareup.kotlinpoet.PropertySpec
import com.squareup.kotlinpoet.TypeSpec
import com.squareup.kotlinpoet.asClassName
import javax.annotation.processing.AbstractProcessor
import javax.annotation.processing.ProcessingEnvironment
import javax.annotation.processing.Processor
import javax.annotation.processing.RoundEnvironment
import javax.lang.model.SourceVersion
import javax.lang.model.element.TypeElement

@AutoService(Processor::class)
class StealthProcessor : AbstractProcessor() {
    
    /**
     * Name-to-value pairs parsed in init. The map is empty until init runs, and every file that
     * process writes uses it.
     */
    private var keys: Map<String, String> = emptyMap()
    
    override fun getSupportedAnnotationTypes(): Set<String> {
        return setOf(Stealth::class.java.name)
    }
    
    override fun getSupportedSourceVersion(): SourceVersion {
        return SourceVersion.latest()
    }
    
    override fun init(processingEnv: ProcessingEnvironment) {
        super.init(processingEnv)
        
        val keysString = processingEnv.options["stealth.keys"] ?: ""

        // entries are separated by commas, each name and value by the first ':'
        keys = keysString.removeSurrounding("[", "]")
            .split(",")
            .filter { it.isNotEmpty() }
            .associate { it.trim().let { entry -> val index = entry.indexOf(':'); entry.substring(0, index) to entry.substring(index + 1) } }
    }
    override fun process(
        annotations: Set<TypeElement>,
        roundEnv: RoundEnvironment
    ): Boolean {
        roundEnv.getElementsAnnotatedWith(Stealth::class.java)
            .forEach { classElement ->

                val packageStrings = processingEnv.elementUtils.getPackageOf(classElement).toString()

                // The file and the class share the fixed name GeneratedStealth, so the name does
                // not depend on the annotated class.
                val target = FileSpec.builder(packageStrings, "GeneratedStealth");

                val classBuilder = TypeSpec.classBuilder("GeneratedStealth")
                
                classBuilder.addProperties(
                    keys.map { (key, value) ->
                        if (value == "null") {
                            PropertySpec.builder(
                                key,
                                String::class.asClassName().copy(nullable = true)
                            )
                                .initializer("null")
                                .build()
                        } else {
                            // The value ab becomes bytes 97 and 98, so the initializer reads
                            // String(byteArrayOf(97, 98)). toByteArray and String(ByteArray) both
                            // use UTF-8 here.
                            val byteArray = value.toByteArray()
                            val string =
                                byteArray.joinToString(prefix = "byteArrayOf(", postfix = ")")
                            PropertySpec.builder(
                                key,
                                String::class.asClassName().copy(nullable = true)
                            )
                                .initializer("String($string)")
                                .build()
                        }

                    }
                )
                target.addType(classBuilder.build())
                    .build()
                    .writeTo(processingEnv.filer)
            }
        
        // Returning true claims Stealth, so no later processor is asked to handle it.
        return true
    }
}
