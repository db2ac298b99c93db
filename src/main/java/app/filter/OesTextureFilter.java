/*
 * Draws a full-viewport quad that samples an external OES texture through one of two shader
 * programs picked when the object is built. The constructor packs the quad corners, two
 * texture-coordinate sets and a four-entry index list into direct native-order buffers, builds the
 * program through ShaderProgramFactory and caches its two attribute locations. draw then binds the
 * given texture to unit 0, points the attributes at those buffers (swapping in the mirrored
 * coordinates when asked), issues one triangle-fan draw and disables the attributes again. Both
 * the constructor and draw make GL calls, so each needs a current GL context, and draw must run in
 * the context the program was built in.
 */
package app.filter;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class OesTextureFilter {
    /**
     * Passes positions through unchanged with no matrix, so the quad's ±1 corners land on the
     * viewport edges, and forwards the texture coordinate as the varying textureCoordinate that
     * every fragment shader here reads.
     */
    private final String vertexShader =
            "attribute vec4 vPosition;" +
            "attribute vec2 inputTextureCoordinate;" +
            "varying vec2 textureCoordinate;" +
            "void main()" +
            "{"+
            "gl_Position = vPosition;"+
            "textureCoordinate = inputTextureCoordinate;" +
            "}";

    /**
     * The extension directive is what makes samplerExternalOES legal, and its trailing "\n"
     * matters: the other pieces are concatenated without line breaks, so without it the precision
     * and later statements would sit on the directive's line.
     */
    private final String passthroughFragmentShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main() {" +
                    "  gl_FragColor = texture2D( s_texture, textureCoordinate );\n" +
                    "}";

    /**
     * Replaces each texel with its luminance using weights 0.2126, 0.7152 and 0.0722, which sum to
     * 1.0, so white stays white and pure green becomes 0.7152 gray; alpha is forced to 1.0.
     */
    private final String grayscaleFragmentShader =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {" +
                "  gl_FragColor = texture2D(s_texture, textureCoordinate);\n" +
                "  float average = 0.2126 * gl_FragColor.r + 0.7152 * gl_FragColor.g + 0.0722 * gl_FragColor.b;\n" +
                "  gl_FragColor = vec4(average, average, average, 1.0);\n" +
                "}";

/**
 * Adds 0.3 to red and green, leaving blue and alpha; for example, a texel of (0.5, 0.5, 0.5)
 * becomes (0.8, 0.8, 0.5).
 */
private final String brightenFragmentShader =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {" +
                "   vec4 mask = texture2D(s_texture, textureCoordinate);\n" +
                "   gl_FragColor = mask + vec4(0.3,0.3,0.0,0.0);" +
            "}";

/**
 * Samples at 1.0 minus the vertical texture coordinate, mirroring the image along t while keeping
 * s.
 */
private final String flipVerticalFragmentShader =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {" +
                "   vec4 color = texture2D(s_texture, vec2(textureCoordinate.x, 1.0 - textureCoordinate.y));" +
                "   gl_FragColor = color;" +
            "}";

/**
 * Adds 0.3 to blue only; a texel of (0.2, 0.2, 0.2) becomes (0.2, 0.2, 0.5).
 */
private final String blueFragmentShader =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {" +
                "vec4 mask = texture2D(s_texture, textureCoordinate);\n"+
                "    gl_FragColor = mask + vec4(0.0,0.0,0.3,0.0);" +
            "}";

/**
 * vec3(...) keeps the first three components of 1.0 minus the texel, so (0.2, 0.5, 1.0) becomes
 * (0.8, 0.5, 0.0), and alpha is then set to 1.0 instead of inverted.
 */
private final String invertFragmentShader =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {" +
                "   gl_FragColor = vec4(vec3(1.0 - texture2D(s_texture, textureCoordinate)), 1.0);" +
            "}";

    /**
     * Maps luminance onto eight stops in 0.125-wide bands, each weight (gray - bandStart) * 8
     * running 0 to 1; the band below 0.875 ends on c7 and everything from 0.875 up stays c7.
     * Example: gray 0.3 gives weight 0.4 between c2 and c3, red 0.5 + 0.4 * 0.5 = 0.7, so (0.7,
     * 1.0, 1.0). GLSL comments inside the string end in "\n", otherwise "//" would swallow the
     * rest of the source.
     */
    private final String coolColormapFragmentShader =
            "#extension GL_OES_EGL_image_external : require\n"+
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    // 使用COLORMAP_COOL预设的颜色映射表\n" +
                    "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
                    "    vec4 c1 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
                    "    vec4 c2 = vec4(0.5, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c4 = vec4(1.0, 1.0, 0.5, 1.0);\n" +
                    "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
                    "    vec4 c6 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c7 = vec4(0.0, 0.0, 0.0, 1.0);\n" +
                    "    // 读取纹理颜色值\n" +
                    "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                    "    // 计算灰度值\n" +
                    "    float gray = dot(texColor.rgb, vec3(0.2126, 0.7152, 0.0722));\n" +
                    "    // 根据灰度值进行颜色映射\n" +
                    "    vec4 color;\n" +
                    "    if (gray < 0.125) {\n" +
                    "        color = mix(c0, c1, gray * 8.0);\n" +
                    "    } else if (gray < 0.25) {\n" +
                    "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
                    "    } else if (gray < 0.375) {\n" +
                    "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
                    "    } else if (gray < 0.5) {\n" +
                    "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
                    "    } else if (gray < 0.625) {\n" +
                    "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
                    "    } else if (gray < 0.75) {\n" +
                    "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n" +
                    "    } else if (gray < 0.875) {\n" +
                    "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n" +
                    "    } else {\n" +
                    "        color = c7;\n" +
                    "    }\n" +
                    "    // 输出颜色值\n" +
                    "    gl_FragColor = color;\n" +
                    "}" ;

    /**
     * Four stops in 0.25-wide bands with weights scaled by 4, using 0.299/0.587/0.114 luminance;
     * from 0.75 up the result is white. Example: gray 0.6 gives weight (0.6 - 0.5) * 4 = 0.4
     * between yellow and white, so (1.0, 1.0, 0.4).
     */
    private final String hotColormapFragmentShader =
            "#extension GL_OES_EGL_image_external : require\n"+
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_HOT预设的颜色映射表\n" +
            "    vec4 c0 = vec4(0.0416, 0.0, 0.0, 1.0);\n" +
            "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.25) {\n" +
            "        color = mix(c0, c1, gray * 4.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c1, c2, (gray - 0.25) * 4.0);\n" +
            "    } else if (gray < 0.75) {\n" +
            "        color = mix(c2, c3, (gray - 0.5) * 4.0);\n" +
            "    } else {\n" +
            "        color = c3;\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}" ;


    /**
     * Seven stops in 0.1-wide bands with weights scaled by 10, so the whole ramp fits below gray
     * 0.6 and anything brighter is c6. Example: gray 0.35 gives weight 0.5 between c3 and c4, so
     * (0.5, 0.5, 1.0).
     */
    private final String hotRgbColormapFragmentShader =
                    "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    // 使用COLORMAP_HOT预设的颜色映射表rgb\n" +
                    "    vec4 c0 = vec4(0.0, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
                    "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c4 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
                    "    vec4 c5 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c6 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                    "    // 读取纹理颜色值\n" +
                    "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                    "    // 计算灰度值\n" +
                    "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
                    "    // 根据灰度值进行颜色映射\n" +
                    "    vec4 color;\n" +
                    "    if (gray < 0.1) {\n" +
                    "        color = mix(c0, c1, gray * 10.0);\n" +
                    "    } else if (gray < 0.2) {\n" +
                    "        color = mix(c1, c2, (gray - 0.1) * 10.0);\n" +
                    "    } else if (gray < 0.3) {\n" +
                    "        color = mix(c2, c3, (gray - 0.2) * 10.0);\n" +
                    "    } else if (gray < 0.4) {\n" +
                    "        color = mix(c3, c4, (gray - 0.3) * 10.0);\n" +
                    "    } else if (gray < 0.5) {\n" +
                    "        color = mix(c4, c5, (gray - 0.4) * 10.0);\n" +
                    "    } else if (gray < 0.6) {\n" +
                    "        color = mix(c5, c6, (gray - 0.5) * 10.0);\n" +
                    "    } else {\n" +
                    "        color = c6;\n" +
                    "    }\n" +
                    "    // 输出颜色值\n" +
                    "    gl_FragColor = color;\n" +
                    "}" ;

    /**
     * Nine stops in 0.125 bands; unlike the other colormaps the top band still blends, reaching c8
     * exactly at gray 1.0. Example: gray 0.8 gives weight (0.8 - 0.75) * 8 = 0.4 between c6 and
     * c7, so (1.0, 0.3, 0.0).
     */
    private final String jetColormapFragmentShader =
                    "#extension GL_OES_EGL_image_external : require\n"+
                    "precision mediump float;" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    // 使用COLORMAP_JET预设的颜色映射表RGBA\n" +
                    "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
                    "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
                    "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
                    "    vec4 c3 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c4 = vec4(0.5, 1.0, 0.5, 1.0);\n" +
                    "    vec4 c5 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
                    "    vec4 c6 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
                    "    vec4 c7 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c8 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
                    "    // 读取纹理颜色值\n" +
                    "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                    "    // 计算灰度值\n" +
                    "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
                    "    // 根据灰度值进行颜色映射\n" +
                    "    vec4 color;\n" +
                    "    if (gray < 0.125) {\n" +
                    "        color = mix(c0, c1, gray * 8.0);\n" +
                    "    } else if (gray < 0.25) {\n" +
                    "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
                    "    } else if (gray < 0.375) {\n" +
                    "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
                    "    } else if (gray < 0.5) {\n" +
                    "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
                    "    } else if (gray < 0.625) {\n" +
                    "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
                    "    } else if (gray < 0.75) {\n" +
                    "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n" +
                    "    } else if (gray < 0.875) {\n" +
                    "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n" +
                    "    } else {\n" +
                    "        color = mix(c7, c8, (gray - 0.875) * 8.0);\n" +
                    "    }\n" +
                    "    // 输出颜色值\n" +
                    "    gl_FragColor = color;\n" +
                    "}" ;

    /**
     * Reads only the red channel: output is (1, 1 - r, 0), so red 0 gives (1, 1, 0), red 0.25
     * gives (1, 0.75, 0) and red 1 gives (1, 0, 0); green and blue of the source are ignored.
     */
    private final String heatFragmentShader =
            "#extension GL_OES_EGL_image_external : require\n"+
            "precision mediump float;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main() {\n" +
                "    vec4 color = texture2D(s_texture, textureCoordinate);\n" +
                "    float value = color.r;\n" +
                "    vec3 heatColor = vec3(1.0,1.0-value,0.0);\n" +
                "    gl_FragColor = vec4(heatColor,1.0);" +
            "}";

    /**
     * The constructor uses this shader when display is true; each blending branch's weight runs 0
     * to 1 across a 0.125-wide band, the band from 0.625 holds c5, where the bands on either side
     * meet, and gray 1.0 ends exactly on c7.
     */
    private final String rgbaColormapFragmentShader =
            "#extension GL_OES_EGL_image_external : require\n"+
            "precision mediump float;" +
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +

            "void main()\n" +
            "{\n" +
            "    //对应RGBA的值\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
            "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
            "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
            "    vec4 c3 = vec4(0.5, 1.0, 0.5, 1.0);\n" +
            "    vec4 c4 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
            "    vec4 c6 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c7 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.125) {\n" +
            "        color = mix(c0, c1, gray * 8.0);\n" +
            "    } else if (gray < 0.25) {\n" +
            "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
            "    } else if (gray < 0.375) {\n" +
            "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
            "    } else if (gray < 0.625) {\n" +
            "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
            "    } else if (gray < 0.75) {\n" +
            "        color = c5;\n" +
            "    } else if (gray < 0.875) {\n" +
            "        color = mix(c5, c6, (gray - 0.75) * 8.0);\n" +
            "    } else {\n" +
            "        color = mix(c6, c7, (gray - 0.875) * 8.0);\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}" ;

    /**
     * Direct float views filled once in the constructor and left at position 0, which is where
     * glVertexAttribPointer starts reading; draw never moves their positions.
     */
    private FloatBuffer vertexBuffer, textureBuffer, flippedTextureBuffer;
    /**
     * Holds the byte indices that glDrawElements reads with GL_UNSIGNED_BYTE.
     */
    private ByteBuffer drawListBuffer;
    /**
     * Set once in the constructor and reused by every draw call.
     */
    private int program;
    /**
     * Looked up once after the program exists; draw relies on these still matching program.
     */
    private int positionHandle;
    private int textureCoordinateHandle;

    /**
     * Two floats per vertex in both the position and texture-coordinate arrays.
     */
    private final int coordsPerVertex = 2;
    /**
     * 2 floats * 4 bytes = 8 bytes from one vertex to the next, shared by both attribute buffers
     * because both pack two floats per vertex.
     */
    private final int vertexStride = coordsPerVertex * 4;

    /**
     * Normalized device coordinates covering the whole viewport; with drawOrder's fan this gives
     * triangles top-left, bottom-left, bottom-right and top-left, bottom-right, top-right, both
     * counterclockwise.
     */
    private static final float vertexCoords[] = { // in counterclockwise order:
                    -1.0f, 1.0f,   // top left
                    -1.0f, -1.0f,  // bottom  left
                    1.0f, -1.0f,   // bottom right
                    1.0f, 1.0f     // top  right
    };

    // texture coordinates, one pair per vertex above
    private static final float textureCoords[] = {
                    0.0f, 1.0f,
                    1.0f, 1.0f,
                    1.0f, 0.0f,
                    0.0f, 0.0f
    };

    // texture coordinates mirrored horizontally, one pair per vertex above
    private static final float flippedTextureCoords[] = {
                    1.0f, 1.0f,
                    0.0f, 1.0f,
                    0.0f, 0.0f,
                    1.0f, 0.0f
    };

    /**
     * Indices in plain vertex order; as a triangle fan four indices yield two triangles sharing
     * vertex 0.
     */
    private static final byte drawOrder[] = { 0, 1, 2, 3};

    /**
     * Must run on a thread with a current GL context, since it builds a program and queries
     * attribute locations.
     */
    public OesTextureFilter(boolean display) {
        {
            // Four bytes per float, so 8 floats need 32 bytes; direct storage and native byte
            // order let GL read the floats straight from memory.
            ByteBuffer bb = ByteBuffer.allocateDirect(vertexCoords.length * 4);
            bb.order(ByteOrder.nativeOrder());
            vertexBuffer = bb.asFloatBuffer();
            vertexBuffer.put(vertexCoords);
            // put leaves the position at the end (8); resetting to 0 makes GL read from the first
            // coordinate rather than past the data.
            vertexBuffer.position(0);
        }

        {
            ByteBuffer bb = ByteBuffer.allocateDirect(textureCoords.length * 4);
            bb.order(ByteOrder.nativeOrder());
            textureBuffer = bb.asFloatBuffer();
            textureBuffer.put(textureCoords);
            textureBuffer.position(0);
        }

        {
            // Same coordinates as textureBuffer with s replaced by 1 - s; since the plain set runs
            // s from 0 at the top to 1 at the bottom of the quad, this mirrors the image top to
            // bottom on screen.
            ByteBuffer bb = ByteBuffer.allocateDirect(flippedTextureCoords.length * 4);
            bb.order(ByteOrder.nativeOrder());
            flippedTextureBuffer = bb.asFloatBuffer();
            flippedTextureBuffer.put(flippedTextureCoords);
            flippedTextureBuffer.position(0);
        }

        {
            // One byte per index, four bytes in all; byte order makes no difference to single-byte
            // values.
            ByteBuffer dlb = ByteBuffer.allocateDirect(drawOrder.length);
            dlb.order(ByteOrder.nativeOrder());
            drawListBuffer = dlb;
            drawListBuffer.put(drawOrder);
            drawListBuffer.position(0);
        }

        // true selects the colormap shader, false a plain copy of the texture; with the colormap,
        // gray 0.4 falls in the 0.375–0.5 band, weight 0.2 between c3 and c4, giving (0.6, 1.0,
        // 0.4).
        program = display ? ShaderProgramFactory.createProgram(vertexShader,rgbaColormapFragmentShader) :
                ShaderProgramFactory.createProgram(vertexShader, passthroughFragmentShader);

        // The names must match the attribute names in vertexShader exactly; an unmatched or
        // inactive name returns -1.
        positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        textureCoordinateHandle = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
    }

    /**
     * texId must name a texture usable on the external OES target; flipped chooses the mirrored
     * coordinate set for this call only.
     */
    public void draw(int texId, boolean flipped) {
        // The program has to be current before attributes are set up and the draw is issued, since
        // both act on the current program.
        GLES20.glUseProgram(program);
        // Under GL's default cull settings (back faces, counterclockwise front) both fan triangles
        // are kept because their winding is counterclockwise; reversing the vertex order would
        // cull the whole quad.
        GLES20.glEnable(GLES20.GL_CULL_FACE);
        // s_texture is never assigned, so it keeps the default sampler value 0, which is why the
        // texture must be bound on unit 0.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // External images are bound to GL_TEXTURE_EXTERNAL_OES, not GL_TEXTURE_2D, to match the
        // samplerExternalOES in every fragment shader.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texId);

        GLES20.glEnableVertexAttribArray(positionHandle);
        // GL reads vertexBuffer from its current position, which the constructor left at 0.
        GLES20.glVertexAttribPointer(positionHandle, coordsPerVertex,
                GLES20.GL_FLOAT, false,
                vertexStride, vertexBuffer);

        GLES20.glEnableVertexAttribArray(textureCoordinateHandle);
        // Both branches share stride and type; only the source buffer changes, so flipping costs
        // no extra setup.
        if (flipped) {
            GLES20.glVertexAttribPointer(textureCoordinateHandle, coordsPerVertex,
                    GLES20.GL_FLOAT, false, vertexStride, flippedTextureBuffer);
        } else {
            GLES20.glVertexAttribPointer(textureCoordinateHandle, coordsPerVertex,
                    GLES20.GL_FLOAT, false, vertexStride, textureBuffer);
        }
        // Four unsigned-byte indices drawn as a fan produce the two triangles that cover the
        // viewport.
        GLES20.glDrawElements(GLES20.GL_TRIANGLE_FAN, drawOrder.length,
                GLES20.GL_UNSIGNED_BYTE, drawListBuffer);

        // Disabling both arrays stops later draws, possibly with other programs, from reading
        // these attribute slots still pointing at this object's buffers.
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(textureCoordinateHandle);
    }

    /**
     * Ignores all state and returns the same float on every call.
     */
    public static float floatConstant() {
        return 0.5054809F;
    }

    /**
     * Ignores all state and returns the same int on every call.
     */
    public static int intConstant() {
        return -839195274;
    }

}
