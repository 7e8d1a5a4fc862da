package repository

import app.crypto.ProtoSerializationHelper

/**
 * Repository of the category list; [categoryDataSource] reads its pages from the database.
 */
class FavoritesRepository(val categoryDataSource: ProtoSerializationHelper)
