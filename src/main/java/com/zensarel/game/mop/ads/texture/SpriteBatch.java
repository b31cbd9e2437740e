/*
 * Builds one textured quad in a float array and draws it with AndEngine's position and texture
 * shader. updateVertices and updateTextureCoordinates fill separate slots of each vertex, bind
 * hands the array to the shader, draw issues glDrawArrays, and unbind releases the shader.
 */
package com.zensarel.game.mop.ads.texture;

import android.opengl.GLES20;

import org.andengine.opengl.shader.PositionTextureCoordinatesShaderProgram;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.DrawType;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * The quad of one region: four vertices of x, y, u, v in triangle strip order.
 */
class SpriteBatch
{
	/**
	 * Floats per vertex: x and y sit at offsets 0 and 1, u and v at offsets 2 and 3.
	 */
	private static final int STRIDE = 4;

	private final float[] vertices = new float[4 * STRIDE];

	SpriteBatch(VertexBufferObjectManager vertexBufferObjectManager, DrawType drawType, boolean autoDispose)
	{
	}

	/** The quad is the region's size divided by the scale, the size of the region's slot. */
	void updateVertices(ITextureRegion region, float scale)
	{
		// For example, a region 151 pixels wide at scale 1.5 gives a quad about 100.67 units wide.
		float width = region.getWidth() / scale;
		float height = region.getHeight() / scale;
		// The order (0,0), (0,h), (w,0), (w,h) forms two triangles as a strip, so a draw with a
		// triangle strip and a count of 4 covers the whole quad.
		setPosition(0, 0, 0);
		setPosition(1, 0, height);
		setPosition(2, width, 0);
		setPosition(3, width, height);
	}

	void updateTextureCoordinates(ITextureRegion region)
	{
		setTextureCoordinates(0, region.getU(), region.getV());
		setTextureCoordinates(1, region.getU(), region.getV2());
		setTextureCoordinates(2, region.getU2(), region.getV());
		setTextureCoordinates(3, region.getU2(), region.getV2());
	}

	private void setPosition(int vertex, float x, float y)
	{
		vertices[vertex * STRIDE] = x;
		vertices[vertex * STRIDE + 1] = y;
	}

	private void setTextureCoordinates(int vertex, float u, float v)
	{
		vertices[vertex * STRIDE + 2] = u;
		vertices[vertex * STRIDE + 3] = v;
	}

	void bind(GLState pGLState, PositionTextureCoordinatesShaderProgram shader)
	{
		shader.bind(pGLState, vertices);
	}

	void draw(int primitiveType, int count)
	{
		GLES20.glDrawArrays(primitiveType, 0, count);
	}

	void unbind(GLState pGLState, PositionTextureCoordinatesShaderProgram shader)
	{
		shader.unbind(pGLState);
	}
}
